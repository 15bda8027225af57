/*
 * Shared argument keys for a web view address and an action bar title.
 */
package com.melsario.myzoneble.Staticts;

public class FragmentParameterNames {
    public final static String WEB_VIEW_URL = "web_view_url";
    public final static String ACTION_BAR_TITLE_RESOURCE = "action_bar_title";

}
