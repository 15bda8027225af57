/*
 * Opens a fragment by its type, or opens a URL in a browser tinted with a colour resource.
 */
package com.melsario.myzoneble.AppApiModel;

import com.melsario.myzoneble.Staticts.FragmentType;

public interface INavigationApi {
    void openFragment(FragmentType fragmentType) ;
    void openBrowserWithUrl(String url, int toolbarColorRes);
}
