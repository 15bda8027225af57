/*
 * The view operations the presenter calls back into: showing or hiding the no-permission card,
 * reporting a failed request, and opening either a full profile page or an enlarged image dialog.
 */
package com.melsario.myzoneble.Fragments.fragment_friends_of_friends;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.SocialConnection;

interface FragmentCallback extends FragmentPresenterCallback {
    void showNoPermissonBoard();
    void hideNoPermissonBoard();
    void showRequestErrorMessage();
    void openUserProfilePage(UserProfileData userProfileData);
    void openProfileImageDialog(SocialConnection connection);
}
