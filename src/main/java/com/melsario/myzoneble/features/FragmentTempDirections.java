/*
 * Exposes static factories for global navigation actions. Each one delegates straight to the
 * matching MainDirections factory and returns its result unchanged, so callers in this feature
 * package can navigate to top-level destinations without referring to MainDirections themselves.
 * Most return the plain NavDirections type, while a few return a MainDirections action type. The
 * class holds no state and cannot be instantiated.
 */
package com.melsario.myzoneble.features;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentTempDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private FragmentTempDirections() {
    }

    /**
     * Declared as NavDirections rather than a concrete action class; the object comes from
     * MainDirections as is.
     */
    public static NavDirections actionGlobalMenuFragmentMainFeed() {
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    /**
     * The return type is the MainDirections action class, so a caller keeps access to whatever
     * that class offers beyond NavDirections.
     */
    public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    /**
     * notificationsCount is passed through unchanged; no range check is done here.
     */
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
        return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
    }

    public static NavDirections actionGlobalMenuFragmentChatsList() {
        return MainDirections.actionGlobalMenuFragmentChatsList();
    }

    public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
        return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
    }

    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel() {
        return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
    }

    public static NavDirections actionGlobalMenuFragmentSettings() {
        return MainDirections.actionGlobalMenuFragmentSettings();
    }

    public static NavDirections actionGlobalMenuFragmentBooking() {
        return MainDirections.actionGlobalMenuFragmentBooking();
    }

    public static NavDirections actionGlobalMenuFragmentMyStats() {
        return MainDirections.actionGlobalMenuFragmentMyStats();
    }

    public static NavDirections actionGlobalMenuFragmentNotifications() {
        return MainDirections.actionGlobalMenuFragmentNotifications();
    }

    public static NavDirections actionGlobalMenuFragmentSupport() {
        return MainDirections.actionGlobalMenuFragmentSupport();
    }

    public static NavDirections actionGlobalFragmentUserProfile() {
        return MainDirections.actionGlobalFragmentUserProfile();
    }

    /**
     * All four arguments are forwarded in order; the three booleans share one type, so swapping
     * them still compiles and changes which flag is set.
     */
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
        return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
    }

    public static NavDirections actionGlobalFragmentFoodshotSummary() {
        return MainDirections.actionGlobalFragmentFoodshotSummary();
    }

    public static NavDirections actionGlobalFragmentWebView() {
        return MainDirections.actionGlobalFragmentWebView();
    }

    /**
     * groupGUID and groupName are both Strings and are forwarded positionally, so a swapped order
     * still compiles.
     */
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    /**
     * Takes no arguments and returns the specific action type, like the other typed factories
     * above.
     */
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }
}
