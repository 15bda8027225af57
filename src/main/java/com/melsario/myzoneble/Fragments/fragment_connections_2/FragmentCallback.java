/*
 * Declares the view-side callbacks, on top of FragmentPresenterCallback, for the connections
 * screen. They cover how an unblock operation progresses and ends, opening related screens for a
 * profile or connection, confirming a block or a disconnection, toggling the search field and the
 * swiper, switching between grid and list layouts, and reporting that an action is not allowed
 * offline.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FriendsOfFriendsData;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.SocialConnection;

/**
 * Package-private, so only types in this package can implement or call it.
 */
interface FragmentCallback extends FragmentPresenterCallback
{
    /**
     * The three unblock callbacks correspond to one operation being subscribed, failing with a
     * description, or succeeding.
     */
    void unblockOnSubscribe();

    void unblockOnError(String errorDescription);

    void unblockOnSuccess(boolean forceToRefresh);

    void openUserProfilePage(UserProfileData profile);

    void openConnectionsOfConnectionPage(FriendsOfFriendsData connection);

    void openUserPermissions(SocialConnection connection);

    void openConnectionCalendar(String connectionId);

    void confirmBlock(String guid);

    void confirmDisconnection(String guid);

    void enableSearchField();

    void disableSearchField();

    void enableSwiper();

    void disableSwiper();

    void clearSearchField();

    void changeToGrid();

    void changeToList();

    void showOperationNotAllowedInOfflineMode();
}
