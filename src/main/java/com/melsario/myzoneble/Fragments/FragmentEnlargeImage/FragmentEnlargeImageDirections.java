/*
 * Lists the global navigation actions that can be started from this screen. Each static method
 * forwards to the method of the same name in MainDirections, passing any arguments on unchanged.
 * Some return plain NavDirections. Others return the specific MainDirections action class, so
 * callers keep access to that type's own members. The private constructor means the class is used
 * only through its static methods.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentEnlargeImageDirections {
    private FragmentEnlargeImageDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMainFeed() {
        // Takes no arguments and returns the action as plain NavDirections.
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
        return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentChatsList() {
        return MainDirections.actionGlobalMenuFragmentChatsList();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
        return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel() {
        return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentSettings() {
        return MainDirections.actionGlobalMenuFragmentSettings();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentBooking() {
        return MainDirections.actionGlobalMenuFragmentBooking();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMyStats() {
        return MainDirections.actionGlobalMenuFragmentMyStats();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentNotifications() {
        return MainDirections.actionGlobalMenuFragmentNotifications();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentSupport() {
        return MainDirections.actionGlobalMenuFragmentSupport();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentUserProfile() {
        return MainDirections.actionGlobalFragmentUserProfile();
    }

    /**
     * The three booleans go in the order showKeyboard, fromNotification, me. Swapping them still
     * compiles.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
        // moveGuid is passed through as given, with no null check at this level.
        return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
    }

    @NonNull
    public static NavDirections actionGlobalFragmentFoodshotSummary() {
        return MainDirections.actionGlobalFragmentFoodshotSummary();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentWebView() {
        return MainDirections.actionGlobalFragmentWebView();
    }

    /**
     * The order is groupGUID, two booleans, then groupName and userGuid. Swapping any two Strings or
     * booleans still compiles.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
        // All five values are passed through as given.
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }
}
