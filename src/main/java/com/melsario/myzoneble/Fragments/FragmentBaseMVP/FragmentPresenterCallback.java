/*
 * View-side operations a fragment offers its presenter: dialogs for a profile or a quick message,
 * a connectivity toast, the loading screen, the refresh spinner and opening a user profile.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVP;

import com.melsario.myzoneble.MVP.PresenterCallback;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public interface FragmentPresenterCallback extends PresenterCallback {
    void showProfileDialog(SocialConnection user);
    void showNoInternetMessage();
    void hideSwiper();
    void showQuickMessageDialog(String userGuid);
    void openUserProfile(UserProfileData userProfileData);
    void showLoadingScreen();
    void hideLoadingScreen();
}
