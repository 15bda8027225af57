/*
 * Supplies the navigation actions available from the on-demand classes list screen as static
 * factory methods. Two actions belong to this screen and have their own nested classes: one to a
 * detail screen carrying a required guid, and one to a premium subscription screen with an
 * optional fromMenu flag defaulting to false. All other methods forward to MainDirections, so code
 * on this screen can reach the global destinations through this one class. Each returned
 * NavDirections pairs a fixed R.id action id with a Bundle that getArguments builds on each call.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentOnDemandClassesDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private FragmentOnDemandClassesDirections() {
    }

    @NonNull
    public static ActionFragmentOnDemandClassesToFragmentOnDemandDetail actionFragmentOnDemandClassesToFragmentOnDemandDetail(
            @NonNull String guid) {
        return new ActionFragmentOnDemandClassesToFragmentOnDemandDetail(guid);
    }

    @NonNull
    public static ActionFragmentOnDemandClassesToFragmentPremiumSubscription actionFragmentOnDemandClassesToFragmentPremiumSubscription(
            ) {
        return new ActionFragmentOnDemandClassesToFragmentPremiumSubscription();
    }

    /**
     * From here to the last static method, each method calls the MainDirections method of the same
     * name with the same arguments and returns its result unchanged.
     */
    @NonNull
    public static NavDirections actionGlobalMenuFragmentMenu() {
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
     * Returns the specific MainDirections nested type instead of plain NavDirections, so callers
     * keep access to that type's own members.
     */
    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
            int notificationsCount) {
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
    public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile() {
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
            @NonNull String moveGuid, boolean showKeyboard,
            boolean fromNotification, boolean me) {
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
            @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
            @NonNull String groupName, @NonNull String userGuid) {
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
            @NonNull String serialNumber) {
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
    public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
        return MainDirections.actionGlobalFragmentStandloneCalendar();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentDevicesOverview() {
        return MainDirections.actionGlobalFragmentDevicesOverview();
    }

    /**
     * Action to the on-demand detail screen. It keeps guid in its own map and always reports the
     * same action id.
     */
    public static class ActionFragmentOnDemandClassesToFragmentOnDemandDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private so the action is made only through the factory method, which guarantees guid is
         * stored and non-null from the start.
         */
        private ActionFragmentOnDemandClassesToFragmentOnDemandDetail(@NonNull String guid) {
            if (guid == null) {
                throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("guid", guid);
        }

        @NonNull
        public ActionFragmentOnDemandClassesToFragmentOnDemandDetail setGuid(@NonNull String guid) {
            if (guid == null) {
                throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("guid", guid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes made to a returned Bundle do not
            // reach this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("guid")) {
                String guid = (String) arguments.get("guid");
                __result.putString("guid", guid);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGuid() {
            return (String) arguments.get("guid");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentOnDemandClassesToFragmentOnDemandDetail that = (ActionFragmentOnDemandClassesToFragmentOnDemandDetail) object;
            if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
                return false;
            }
            if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For a guid with hash g and action id i, this gives 31 * (31 + g) + i = 961 + 31g +
            // i, with int wraparound.
            int result = 1;
            result = 31 * result + (getGuid() != null ? getGuid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // For example, guid "abc" prints as
            // ActionFragmentOnDemandClassesToFragmentOnDemandDetail(actionId=<id>){guid=abc}.
            return "ActionFragmentOnDemandClassesToFragmentOnDemandDetail(actionId=" + getActionId() + "){"
                + "guid=" + getGuid()
                + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fragmentOnDemandClasses_to_fragmentOnDemandDetail;
        }
    }

    /**
     * Action to the premium subscription screen; fromMenu is optional and stays absent from the
     * map until setFromMenu is called.
     */
    public static class ActionFragmentOnDemandClassesToFragmentPremiumSubscription implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFragmentOnDemandClassesToFragmentPremiumSubscription() {
        }

        @NonNull
        public ActionFragmentOnDemandClassesToFragmentPremiumSubscription setFromMenu(
                boolean fromMenu) {
            // The boolean is autoboxed into the raw map; getArguments and getFromMenu unbox it
            // again with a cast.
            this.arguments.put("fromMenu", fromMenu);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromMenu")) {
                boolean fromMenu = (boolean) arguments.get("fromMenu");
                __result.putBoolean("fromMenu", fromMenu);
            } else {
                // When fromMenu was never set, the Bundle still carries it as false, so the
                // destination always receives the key.
                __result.putBoolean("fromMenu", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromMenu() {
            // The containsKey test runs first, so the cast is reached only when a value is stored;
            // an unset flag reads as false.
            return arguments.containsKey("fromMenu") && (boolean) arguments.get("fromMenu");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentOnDemandClassesToFragmentPremiumSubscription that = (ActionFragmentOnDemandClassesToFragmentPremiumSubscription) object;
            if (arguments.containsKey("fromMenu") != that.arguments.containsKey("fromMenu")) {
                return false;
            }
            if (getFromMenu() != that.getFromMenu()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With action id i, the hash is 31 * 32 + i = 992 + i when fromMenu is true and 961 +
            // i otherwise.
            result = 31 * result + (getFromMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnDemandClassesToFragmentPremiumSubscription(actionId=" + getActionId() + "){"
                + "fromMenu=" + getFromMenu()
                + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fragmentOnDemandClasses_to_fragmentPremiumSubscription;
        }
    }
}
