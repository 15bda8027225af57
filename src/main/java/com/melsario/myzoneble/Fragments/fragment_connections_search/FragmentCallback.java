/*
 * Defines the view operations the connection search presenter calls on its screen: hiding the
 * welcome text, opening a profile dialog and reporting a search failure.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_search;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;
import com.melsario.myzoneble.ViewModels.SocialConnection;

interface FragmentCallback extends FragmentPresenterCallback {

    void hideWelcomeMessage();

    void openProfileImageDialog(final SocialConnection connection);

    void showSearchErrorMessage();
}
