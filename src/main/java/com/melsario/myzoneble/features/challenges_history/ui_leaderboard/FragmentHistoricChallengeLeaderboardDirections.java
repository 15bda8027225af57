/*
 * Static navigation entry points offered from the historic challenge leaderboard screen. Each
 * method forwards to the same-named method of MainDirections, so destinations and argument
 * handling are defined there, and this class keeps no state. Some methods return plain
 * NavDirections and others return MainDirections' own action types unchanged, so callers keep
 * whatever those types expose beyond NavDirections.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentHistoricChallengeLeaderboardDirections {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private FragmentHistoricChallengeLeaderboardDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMainFeed() {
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
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
            int notificationsCount) {
        // notificationsCount is passed through unchecked; any limits on its value are set by MainDirections.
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

    /**
     * Takes no arguments but still returns the concrete action type, unlike the plain
     * NavDirections methods.
     */
    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
            ) {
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
     * The three booleans are forwarded in the same positions. The compiler cannot catch
     * showKeyboard, fromNotification and me being swapped at a call site because they share a
     * type.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
            @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
            boolean me) {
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
     * groupGUID, groupName and userGuid are all Strings, and readOnly and showKeyboardOnStart are
     * both booleans. The argument order therefore has to match MainDirections exactly, since a
     * swap would still compile.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
            @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
            @NonNull String groupName, @Nullable String userGuid) {
        // userGuid is the only argument here that may be null; groupGUID and groupName
        // are declared non-null.
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    /**
     * Has an empty parameter list, like the connections action, and returns the MainDirections
     * type as given.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
            ) {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }
}
