/*
 * Supplies the navigation actions reachable from the my-classes booking screen. Three actions are
 * local: one to the class cover, which carries a fromChat flag, and two without arguments, to the
 * class members and send-photo screens. The rest forward unchanged to MainDirections global
 * actions. The class-cover action keeps its flag in a private map, turns it into a Bundle when the
 * navigation library asks for arguments, and builds equality, hashing and its text from the flag
 * plus its action id.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentBookingMyClassesDirections {
  /**
   * The constructor is private so only the static factories are used.
   */
  private FragmentBookingMyClassesDirections() {
  }

  /**
   * fromChat is required here so the cover action always holds a value; setFromChat can change it
   * afterwards.
   */
  public static ActionFragmentBookingMyClassesToFragmentBookingClassCover actionFragmentBookingMyClassesToFragmentBookingClassCover(
      boolean fromChat) {
    return new ActionFragmentBookingMyClassesToFragmentBookingClassCover(fromChat);
  }

  /**
   * ActionOnlyNavDirections carries only the action id and no arguments, so the navigation from
   * this method and the next passes nothing to the destination.
   */
  public static NavDirections actionFragmentBookingMyclassesToFragmentBookingClassMembers() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBookingMyclasses_to_fragmentBookingClassMembers);
  }

  public static NavDirections actionFragmentBookingMyClassesToFragmentBookingSendPhoto() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBookingMyClasses_to_fragmentBookingSendPhoto);
  }

  /**
   * From here on, each method is a global action passed straight through to MainDirections, with
   * the same signature as its counterpart there.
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

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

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

  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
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

  public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
    return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
      ) {
    return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
  }

  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  public static NavDirections actionGlobalMenuFragmentActivities() {
    return MainDirections.actionGlobalMenuFragmentActivities();
  }

  public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
      ) {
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

  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName,
      String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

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

  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Directions for the move to the class cover, with one boolean argument, fromChat. The
   * constructor is private, so instances come only from the factory above. Both the constructor
   * and setFromChat store the key, which means it is always present in the map.
   */
  public static class ActionFragmentBookingMyClassesToFragmentBookingClassCover implements NavDirections {
    /**
     * This is a raw map from argument name to boxed value. Every method below looks the flag up by
     * the literal "fromChat", so that key must stay identical in all of them.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentBookingMyClassesToFragmentBookingClassCover(boolean fromChat) {
      this.arguments.put("fromChat", fromChat);
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentBookingMyClassesToFragmentBookingClassCover setFromChat(boolean fromChat) {
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned bundle does not alter the
      // flag stored in this action.
      Bundle __result = new Bundle();
      // For this class the key is always present, so the flag is always written; the check would
      // only matter for an argument that was never stored.
      if (arguments.containsKey("fromChat")) {
        // Unboxes the stored Boolean; a flag set to true ends up as putBoolean("fromChat", true).
        boolean fromChat = (boolean) arguments.get("fromChat");
        __result.putBoolean("fromChat", fromChat);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the resource id of the local action from my classes to the class cover, and
      // navigation uses it to pick the destination.
      return R.id.action_fragmentBookingMyClasses_to_fragmentBookingClassCover;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromChat() {
      // The key is always set, so unboxing here never meets a missing entry.
      return (boolean) arguments.get("fromChat");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Only the same concrete class can be equal, so any other NavDirections with the same action
      // id compares unequal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingMyClassesToFragmentBookingClassCover that = (ActionFragmentBookingMyClassesToFragmentBookingClassCover) object;
      // Both sides always hold the key, so in practice equality rests on the flag and the action
      // id checked next.
      if (arguments.containsKey("fromChat") != that.arguments.containsKey("fromChat")) {
        return false;
      }
      if (getFromChat() != that.getFromChat()) {
        return false;
      }
      // The action id is the same constant for every instance, so two instances are equal exactly
      // when their fromChat flags match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the flag and the action id with the usual 31 multiplier. For fromChat true, result
      // goes from 1 to 31*1+1 = 32 and then to 31*32 + actionId = 992 + actionId. For false it
      // goes to 31, then 961 + actionId. Equal actions therefore hash alike, consistent with
      // equals.
      int result = 1;
      result = 31 * result + (getFromChat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionFragmentBookingMyClassesToFragmentBookingClassCover(actionId=N){fromChat=true},
      // where N is the numeric resource id.
      return "ActionFragmentBookingMyClassesToFragmentBookingClassCover(actionId=" + getActionId() + "){"
          + "fromChat=" + getFromChat()
          + "}";
    }
  }
}
