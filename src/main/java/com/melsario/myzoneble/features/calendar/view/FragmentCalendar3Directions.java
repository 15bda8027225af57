/*
 * Builds the navigation requests that the calendar screen passes to the androidx Navigation
 * controller. Each argument-free factory wraps a fixed action id in an ActionOnlyNavDirections.
 * The other factories delegate to MainDirections for the app-wide global actions and return
 * whatever that class builds. The one local action that carries data, the move summary, has its
 * own NavDirections type. That type holds its four values in a map, lets callers adjust them with
 * chained setters, and turns them into a Bundle when the controller asks for its arguments.
 */
package com.melsario.myzoneble.features.calendar.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentCalendar3Directions {
  /**
   * Private, so the class is never instantiated and only groups its static factories.
   */
  private FragmentCalendar3Directions() {
  }

  /**
   * For argument-free actions the controller needs nothing beyond the action id, so the library's
   * ActionOnlyNavDirections carries just that id.
   */
  public static NavDirections actionFragmentCalendarToFragmentSyncDetailedMotion() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentSyncDetailedMotion);
  }

  /**
   * moveGuid must be supplied up front, and the constructor rejects a null with
   * IllegalArgumentException. The returned object can still be changed through its setters before
   * it is passed to navigate.
   */
  public static ActionFragmentCalendarToFragmentMoveSummary actionFragmentCalendarToFragmentMoveSummary(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return new ActionFragmentCalendarToFragmentMoveSummary(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionFragmentCalendarToFragmentFoodshotSummary() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentFoodshotSummary);
  }

  public static NavDirections actionFragmentCalendarToFragmentSettingsMZMotion() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentSettingsMZMotion);
  }

  public static NavDirections actionFragmentCalendarToFragmentManageMoveNames() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentManageMoveNames);
  }

  public static NavDirections actionFragmentCalendarToFragmentSelectShare() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentSelectShare);
  }

  /**
   * This factory and every one below it forward straight to MainDirections with the same arguments
   * in the same order. Calling code can therefore reach the global actions through the calendar's
   * own directions class and gets exactly what MainDirections returns.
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

  /**
   * notificationsCount is passed through unchanged, with no range check in this class.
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

  /**
   * Takes the same four arguments as the local move summary action but builds the MainDirections
   * global type instead. ActionFragmentCalendarToFragmentMoveSummary.equals compares exact
   * classes, so it returns false when handed this object, even with identical values.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * The five arguments are forwarded positionally. groupGUID, groupName and userGuid are all
   * Strings, so swapping them still compiles; call sites must keep the order.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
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

  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Navigation request for the calendar-to-move-summary action. Values live in a raw HashMap keyed
   * by the destination's argument names, and each getter casts its entry back to the right type.
   * The constructor fills all four keys, so for instances built here the key checks in
   * getArguments and equals always find them.
   */
  public static class ActionFragmentCalendarToFragmentMoveSummary implements NavDirections {
    /**
     * Booleans are stored boxed, and each getter unboxes its value with a (boolean) cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentCalendarToFragmentMoveSummary(@NonNull String moveGuid,
        boolean showKeyboard, boolean fromNotification, boolean me) {
      // Rejects null explicitly because @NonNull is only an annotation and does not stop a null at
      // run time.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      // These keys must match the names the destination reads, because getArguments copies them
      // into the Bundle under the same strings.
      this.arguments.put("moveGuid", moveGuid);
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    /**
     * Each setter changes this instance and returns it, so calls can be chained. Repeating the
     * null check keeps the non-null moveGuid that the constructor established.
     */
    public ActionFragmentCalendarToFragmentMoveSummary setMoveGuid(@NonNull String moveGuid) {
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    public ActionFragmentCalendarToFragmentMoveSummary setShowKeyboard(boolean showKeyboard) {
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    public ActionFragmentCalendarToFragmentMoveSummary setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    public ActionFragmentCalendarToFragmentMoveSummary setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    @Override
    public int getActionId() {
      // Fixed id that the controller resolves to the target destination. It does not depend on any
      // argument value.
      return R.id.action_fragmentCalendar_to_fragmentMoveSummary;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so a caller that changes the returned Bundle does not
      // touch this object's map. Each key is copied only when present, which is always true here.
      // The result holds moveGuid as a String and the three flags as booleans.
      Bundle __result = new Bundle();
      if (arguments.containsKey("moveGuid")) {
        String moveGuid = (String) arguments.get("moveGuid");
        __result.putString("moveGuid", moveGuid);
      }
      if (arguments.containsKey("showKeyboard")) {
        boolean showKeyboard = (boolean) arguments.get("showKeyboard");
        __result.putBoolean("showKeyboard", showKeyboard);
      }
      if (arguments.containsKey("fromNotification")) {
        boolean fromNotification = (boolean) arguments.get("fromNotification");
        __result.putBoolean("fromNotification", fromNotification);
      }
      if (arguments.containsKey("me")) {
        boolean me = (boolean) arguments.get("me");
        __result.putBoolean("me", me);
      }
      return __result;
    }

    @NonNull
    public String getMoveGuid() {
      return (String) arguments.get("moveGuid");
    }

    public boolean getShowKeyboard() {
      return (boolean) arguments.get("showKeyboard");
    }

    public boolean getFromNotification() {
      return (boolean) arguments.get("fromNotification");
    }

    public boolean getMe() {
      return (boolean) arguments.get("me");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Two actions are equal only if they agree on every argument and on the action id. For each
      // argument, the key must be present on both sides or on neither, and the values must match:
      // moveGuid is compared with equals, the flags with ==.
      ActionFragmentCalendarToFragmentMoveSummary that = (ActionFragmentCalendarToFragmentMoveSummary) object;
      if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
        return false;
      }
      if (getMoveGuid() != null ? !getMoveGuid().equals(that.getMoveGuid()) : that.getMoveGuid() != null) {
        return false;
      }
      if (arguments.containsKey("showKeyboard") != that.arguments.containsKey("showKeyboard")) {
        return false;
      }
      if (getShowKeyboard() != that.getShowKeyboard()) {
        return false;
      }
      if (arguments.containsKey("fromNotification") != that.arguments.containsKey("fromNotification")) {
        return false;
      }
      if (getFromNotification() != that.getFromNotification()) {
        return false;
      }
      if (arguments.containsKey("me") != that.arguments.containsKey("me")) {
        return false;
      }
      if (getMe() != that.getMe()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields that equals compares, in a fixed order, using multiplier 31; int
      // overflow wraps around. Example: with moveGuid hash h and flags true, false, false, the
      // result is ((31 + h) * 31 + 1) * 31 * 31 * 31 + actionId.
      int result = 1;
      result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
      result = 31 * result + (getShowKeyboard() ? 1 : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + (getMe() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCalendarToFragmentMoveSummary(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }
  }
}
