/*
 * Builds navigation directions for leaving the booking landing page; each is a NavDirections
 * object that names an action id and may carry a bundle of arguments. Three actions start here.
 * The actions to the timetable and my-classes screens carry no arguments. The premium subscription
 * action returns a nested class that stores its fromMenu flag in a map and writes it to a bundle
 * on getArguments. Every other method forwards to the same-named factory in MainDirections and
 * passes its parameters unchanged, so the global destinations are reachable from this screen with
 * the same call shape. The class holds no state and cannot be instantiated.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_landing_page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentBookingLandingPageDirections {
    /**
     * Private, so the class serves only as a holder of static factories.
     */
    private FragmentBookingLandingPageDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentBookingLandingPageToFragmentBookingTimetable() {
        // ActionOnlyNavDirections pairs the action id with an empty argument bundle, so the target
        // screen receives no values from this call.
        return new ActionOnlyNavDirections(R.id.action_fragmentBookingLandingPage_to_fragmentBookingTimetable);
    }

    @NonNull
    public static NavDirections actionFragmentBookingLandingPageToFragmentBookingMyClasses() {
        return new ActionOnlyNavDirections(R.id.action_fragmentBookingLandingPage_to_fragmentBookingMyClasses);
    }

    @NonNull
    public static ActionFragmentBookingLandingPageToFragmentPremiumSubscription actionFragmentBookingLandingPageToFragmentPremiumSubscription(
            ) {
        // Returned with no fromMenu entry; callers may chain setFromMenu before navigating, and if
        // they do not, the bundle carries false.
        return new ActionFragmentBookingLandingPageToFragmentPremiumSubscription();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMenu() {
        // Delegates without adding anything, so a change to this global action in MainDirections
        // applies here too.
        return MainDirections.actionGlobalMenuFragmentMenu();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMainFeed() {
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    /**
     * Returns the concrete MainDirections type, exactly as the delegate declares it, rather than
     * widening it to NavDirections, so callers keep access to that type's own members.
     */
    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort(
            ) {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
            int notificationsCount
    ) {
        // notificationsCount is passed straight through, and this class applies no range check to
        // it.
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
    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
            ) {
        return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
        return MainDirections.actionGlobalMenuFragmentConnectionsSearch();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentConnections() {
        return MainDirections.actionGlobalMenuFragmentConnections();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
        return MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentSettings() {
        return MainDirections.actionGlobalMenuFragmentSettings();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentHelp() {
        return MainDirections.actionGlobalMenuFragmentHelp();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
            ) {
        return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
            ) {
        return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentBooking() {
        return MainDirections.actionGlobalMenuFragmentBooking();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentActivities() {
        return MainDirections.actionGlobalMenuFragmentActivities();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
            ) {
        return MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
        return MainDirections.actionGlobalMenuFragmentCombinedUserData();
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
    public static NavDirections actionGlobalMenuFragmentCalendar() {
        return MainDirections.actionGlobalMenuFragmentCalendar();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentFilters() {
        return MainDirections.actionGlobalMenuFragmentFilters();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentSearch() {
        return MainDirections.actionGlobalMenuFragmentSearch();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
        return MainDirections.actionGlobalMenuFragmentGlobalSearch();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentDevices() {
        return MainDirections.actionGlobalMenuFragmentDevices();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentMembershipCard() {
        return MainDirections.actionGlobalFragmentMembershipCard();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentUserProfile() {
        return MainDirections.actionGlobalFragmentUserProfile();
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
            @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
            boolean me) {
        // All four values go through in the order the delegate declares them; moveGuid is
        // annotated NonNull but is not checked here.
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

    @NonNull
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
            @NonNull String groupGUID, boolean readOnly,
            boolean showKeyboardOnStart, @Nullable String groupName,
            @Nullable String userGuid) {
        // groupName and userGuid may be null according to their annotations, and the five
        // arguments must stay in the order of the MainDirections signature.
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
            ) {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
            @NonNull String serialNumber) {
        // serialNumber is forwarded exactly as given.
        return MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
    }

    @NonNull
    public static NavDirections actionGlobalFriendsOfFriends() {
        return MainDirections.actionGlobalFriendsOfFriends();
    }

    @NonNull
    public static NavDirections actionGlobalSettingsPermissions() {
        return MainDirections.actionGlobalSettingsPermissions();
    }

    @NonNull
    public static NavDirections actionGlobalFilterCreate() {
        return MainDirections.actionGlobalFilterCreate();
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
            ) {
        return MainDirections.actionGlobalFragmentStandloneCalendar();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentDevicesOverview() {
        return MainDirections.actionGlobalFragmentDevicesOverview();
    }

    /**
     * Action to the premium subscription screen; its one optional argument, fromMenu, stays in a
     * map until getArguments turns it into a Bundle.
     */
    public static class ActionFragmentBookingLandingPageToFragmentPremiumSubscription implements NavDirections {
        /**
         * Empty until setFromMenu is called; equals compares whether the key is present as well as
         * its value.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentBookingLandingPageToFragmentPremiumSubscription() {
        }

        @NonNull
        public ActionFragmentBookingLandingPageToFragmentPremiumSubscription setFromMenu(
                boolean fromMenu) {
            // Stores the value boxed and returns this, so a call can chain from the factory, for
            // example
            // actionFragmentBookingLandingPageToFragmentPremiumSubscription().setFromMenu(true).
            this.arguments.put("fromMenu", fromMenu);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on every call, so bundles already handed out do not change
            // when the map changes afterwards.
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromMenu")) {
                boolean fromMenu = (boolean) arguments.get("fromMenu");
                __result.putBoolean("fromMenu", fromMenu);
            } else {
                // An absent key is written as false, so the destination always finds fromMenu in
                // its bundle.
                __result.putBoolean("fromMenu", false);
            }
            return __result;
        }

        /**
         * False when setFromMenu was never called, as in getArguments.
         */
        public boolean getFromMenu() {
            return arguments.containsKey("fromMenu") && (boolean) arguments.get("fromMenu");
        }

        @Override
        public int getActionId() {
            // Fixed id of this action in the navigation graph; equals and hashCode both include
            // it.
            return R.id.action_fragmentBookingLandingPage_to_fragmentPremiumSubscription;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentBookingLandingPageToFragmentPremiumSubscription that = (ActionFragmentBookingLandingPageToFragmentPremiumSubscription) object;
            // An instance whose fromMenu was never set differs here from one given
            // setFromMenu(false), even though getArguments gives both the same bundle with false.
            if (arguments.containsKey("fromMenu") != that.arguments.containsKey("fromMenu")) {
                return false;
            }
            if (getFromMenu() != that.getFromMenu()) {
                return false;
            }
            // Action ids are compared last; for this class they always match, since getActionId
            // returns a constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: fromMenu false gives 31 and then 31 * 31 + actionId = 961 + actionId; true
            // gives 32 and then 992 + actionId. An unset flag and false share a hash while equals
            // tells them apart, which the hash contract allows.
            result = 31 * result + (getFromMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id together with the value that getFromMenu resolves.
            return "ActionFragmentBookingLandingPageToFragmentPremiumSubscription(actionId=" + getActionId() + "){"
                    + "fromMenu=" + getFromMenu()
                    + "}";
        }
    }
}
