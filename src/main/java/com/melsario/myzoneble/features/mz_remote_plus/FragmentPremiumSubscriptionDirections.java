/*
 * Lists the navigation actions available from the premium-subscription screen as static factories
 * that return NavDirections. One action, to the booking landing page, is defined here as a nested
 * class with an optional boolean "resetViewModels" argument. Every other factory forwards its
 * arguments unchanged to the same-named method of MainDirections and returns that result, so the
 * destination id and argument handling for those actions come from there. A NavController's
 * navigate call reads getActionId and getArguments from whichever object is returned.
 */
package com.melsario.myzoneble.features.mz_remote_plus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentPremiumSubscriptionDirections {
    /**
     * Private constructor: the class holds only static factories and is never instantiated.
     */
    private FragmentPremiumSubscriptionDirections() {
    }

    /**
     * Returns a fresh action with no argument set; getArguments writes false for resetViewModels
     * unless setResetViewModels is called first.
     */
    @NonNull
    public static ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage actionFragmentPremiumSubscriptionToFragmentBookingLandingPage() {
        return new ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage();
    }

    /**
     * From here on, each factory only delegates, so changing a destination or its arguments means
     * changing MainDirections, not this class.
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
     * The return type is MainDirections' own action class rather than plain NavDirections, so a
     * caller can chain that class's setters before navigating.
     */
    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    /**
     * notificationsCount is passed through as given; no range check happens in this method.
     */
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
    public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage() {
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
    public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions() {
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
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(@NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
     * The arguments are forwarded positionally, so the two adjacent booleans or the three strings
     * could be swapped at a call site without a compile error.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(@NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName, @NonNull String userGuid) {
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }

    /**
     * serialNumber is forwarded unchanged.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(@NonNull String serialNumber) {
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
     * Local action to the booking landing page; its only argument lives in a HashMap keyed
     * "resetViewModels", so "never set" stays distinct from false until a bundle is built.
     */
    public static class ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage implements NavDirections {
        private final HashMap arguments = new HashMap();

        public int getActionId() {
            // Id of this action in the navigation graph; equals and hashCode both include it.
            return R.id.action_fragmentPremiumSubscription_to_fragmentBookingLandingPage;
        }

        private ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage() {
        }

        @NonNull
        public ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage setResetViewModels(boolean resetViewModels) {
            this.arguments.put("resetViewModels", Boolean.valueOf(resetViewModels));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changes to a returned bundle do not affect
            // this action.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("resetViewModels")) {
                bundle.putBoolean("resetViewModels", ((Boolean) this.arguments.get("resetViewModels")).booleanValue());
            } else {
                // An unset argument is written as false, so the destination always finds the key.
                bundle.putBoolean("resetViewModels", false);
            }
            return bundle;
        }

        public boolean getResetViewModels() {
            return ((Boolean) this.arguments.get("resetViewModels")).booleanValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage actionFragmentPremiumSubscriptionToFragmentBookingLandingPage = (ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage) obj;
            // Equal only when both have or both lack the key, the values match and the action ids
            // match; for example, two actions both set to true are equal.
            return this.arguments.containsKey("resetViewModels") == actionFragmentPremiumSubscriptionToFragmentBookingLandingPage.arguments.containsKey("resetViewModels") && getResetViewModels() == actionFragmentPremiumSubscriptionToFragmentBookingLandingPage.getResetViewModels() && getActionId() == actionFragmentPremiumSubscriptionToFragmentBookingLandingPage.getActionId();
        }

        public int hashCode() {
            // With resetViewModels true the hash is (31 + 1) * 31 + actionId = 992 + actionId;
            // with false it is 961 + actionId.
            return ((31 + (getResetViewModels() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Includes both the action id and the argument value, so two different actions with
            // the same flag print differently.
            return "ActionFragmentPremiumSubscriptionToFragmentBookingLandingPage(actionId=" + getActionId() + "){resetViewModels=" + getResetViewModels() + "}";
        }
    }
}
