/*
 * Supplies NavDirections for leaving the add device screen to any app-wide destination. The class
 * cannot be instantiated and holds no state. Every method is a static pass-through to the
 * MainDirections method of the same name: it forwards any arguments in order and returns that
 * object unchanged. No action specific to this screen is defined here, so this set of methods
 * follows the global actions of MainDirections.
 */
package com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentAddMyzoneDeviceDirections {
    /**
     * Private so nothing outside can create an instance; the class is only a namespace for the
     * static methods.
     */
    private FragmentAddMyzoneDeviceDirections() {
    }

    /**
     * Declared as plain NavDirections, so callers see only the action id and arguments interface,
     * not a concrete class.
     */
    public static NavDirections actionGlobalMenuFragmentMenu() {
        return MainDirections.actionGlobalMenuFragmentMenu();
    }

    public static NavDirections actionGlobalMenuFragmentMainFeed() {
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    /**
     * Unlike the plain NavDirections returns, this passes back MainDirections' own action type, so
     * callers can use whatever members that type declares before navigating.
     */
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    /**
     * notificationsCount is forwarded exactly as given; no check on its sign or size is made here.
     */
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
            int notificationsCount) {
        return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
    }

    public static NavDirections actionGlobalMenuFragmentChatsList() {
        return MainDirections.actionGlobalMenuFragmentChatsList();
    }

    public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
        return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
    }

    /**
     * Returns the specific action type, as with the effort action, rather than widening it to
     * NavDirections.
     */
    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel() {
        return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
    }

    public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
        return MainDirections.actionGlobalMenuFragmentConnectionsSearch();
    }

    public static NavDirections actionGlobalMenuFragmentConnections() {
        return MainDirections.actionGlobalMenuFragmentConnections();
    }

    public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
        return MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
    }

    public static NavDirections actionGlobalMenuFragmentSettings() {
        return MainDirections.actionGlobalMenuFragmentSettings();
    }

    public static NavDirections actionGlobalMenuFragmentHelp() {
        return MainDirections.actionGlobalMenuFragmentHelp();
    }

    public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile() {
        return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
    }

    public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage() {
        return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
    }

    public static NavDirections actionGlobalMenuFragmentBooking() {
        return MainDirections.actionGlobalMenuFragmentBooking();
    }

    public static NavDirections actionGlobalMenuFragmentActivities() {
        return MainDirections.actionGlobalMenuFragmentActivities();
    }

    /**
     * The specific return type matches MainDirections, so a caller's code that relies on members
     * of that type compiles against this class as well.
     */
    public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions() {
        return MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
    }

    public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
        return MainDirections.actionGlobalMenuFragmentCombinedUserData();
    }

    public static NavDirections actionGlobalMenuFragmentNotifications() {
        return MainDirections.actionGlobalMenuFragmentNotifications();
    }

    public static NavDirections actionGlobalMenuFragmentSupport() {
        return MainDirections.actionGlobalMenuFragmentSupport();
    }

    public static NavDirections actionGlobalMenuFragmentCalendar() {
        return MainDirections.actionGlobalMenuFragmentCalendar();
    }

    public static NavDirections actionGlobalMenuFragmentFilters() {
        return MainDirections.actionGlobalMenuFragmentFilters();
    }

    public static NavDirections actionGlobalMenuFragmentSearch() {
        return MainDirections.actionGlobalMenuFragmentSearch();
    }

    public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
        return MainDirections.actionGlobalMenuFragmentGlobalSearch();
    }

    public static NavDirections actionGlobalMenuFragmentDevices() {
        return MainDirections.actionGlobalMenuFragmentDevices();
    }

    public static NavDirections actionGlobalFragmentMembershipCard() {
        return MainDirections.actionGlobalFragmentMembershipCard();
    }

    public static NavDirections actionGlobalFragmentUserProfile() {
        return MainDirections.actionGlobalFragmentUserProfile();
    }

    /**
     * moveGuid may be null; the three booleans are forwarded in the same order, so swapping two of
     * them would still compile but would change the meaning.
     */
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
            @Nullable
                    String moveGuid, boolean showKeyboard, boolean fromNotification,
            boolean me) {
        return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification,
                me);
    }

    public static NavDirections actionGlobalFragmentFoodshotSummary() {
        return MainDirections.actionGlobalFragmentFoodshotSummary();
    }

    public static NavDirections actionGlobalFragmentWebView() {
        return MainDirections.actionGlobalFragmentWebView();
    }

    /**
     * groupGUID is annotated nullable, while groupName and userGuid carry no annotation here. This
     * method does no null check of its own, so MainDirections alone decides what a null does.
     */
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
            @Nullable
                    String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName,
            String userGuid) {
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName,
                userGuid);
    }

    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }

    /**
     * serialNumber is a String here and is passed through untouched.
     */
    public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
            String serialNumber) {
        return MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
    }

    public static NavDirections actionGlobalFriendsOfFriends() {
        return MainDirections.actionGlobalFriendsOfFriends();
    }

    public static NavDirections actionGlobalSettingsPermissions() {
        return MainDirections.actionGlobalSettingsPermissions();
    }

    public static NavDirections actionGlobalFilterCreate() {
        return MainDirections.actionGlobalFilterCreate();
    }

    public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
        return MainDirections.actionGlobalFragmentStandloneCalendar();
    }

    /**
     * Adds nothing to the returned object, so renaming or removing a global action in
     * MainDirections needs the same change here for this class to compile.
     */
    public static NavDirections actionGlobalFragmentDevicesOverview() {
        return MainDirections.actionGlobalFragmentDevicesOverview();
    }
}
