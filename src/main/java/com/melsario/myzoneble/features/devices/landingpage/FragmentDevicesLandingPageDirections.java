/*
 * Builds the navigation directions that the devices landing page hands to the Navigation
 * component. Destinations that take no arguments get an action-only object, which carries just the
 * action id and an empty Bundle. Firmware update and MZ60 settings each get an inner class
 * instead. Each inner class stores its arguments in a private map, offers fluent setters and
 * getters, and turns that map into a Bundle keyed by argument name when navigation calls
 * getArguments. The global actions return the MainDirections objects unchanged, so app-wide
 * destinations are reachable from this screen as well.
 */
package com.melsario.myzoneble.features.devices.landingpage;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentDevicesLandingPageDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private FragmentDevicesLandingPageDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentDevicesLandingPageToFragmentDeviceInfo() {
    return new ActionOnlyNavDirections(R.id.action_fragmentDevicesLandingPage_to_fragmentDeviceInfo);
  }

  /**
   * The serial number is required, and it is checked for null in the action's constructor. The
   * annotation alone is not enforced at runtime.
   */
  @NonNull
  public static ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate actionFragmentDevicesLandingPageToFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    return new ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate(serialNumber);
  }

  @NonNull
  public static NavDirections actionFragmentDevicesLandingPageToFragmentSettingsConsole() {
    return new ActionOnlyNavDirections(R.id.action_fragmentDevicesLandingPage_to_fragmentSettingsConsole);
  }

  /**
   * The returned action starts with firmwareUpdateOnly unset. Call setFirmwareUpdateOnly on it
   * before navigating to change the default of false.
   */
  @NonNull
  public static ActionFragmentDevicesLandingPageToFragmentSettingsMZ60 actionFragmentDevicesLandingPageToFragmentSettingsMZ60(
      ) {
    return new ActionFragmentDevicesLandingPageToFragmentSettingsMZ60();
  }

  @NonNull
  public static NavDirections actionFragmentDevicesLandingPageToFragmentScales() {
    return new ActionOnlyNavDirections(R.id.action_fragmentDevicesLandingPage_to_fragmentScales);
  }

  /**
   * Every global action from here down delegates to MainDirections and returns its result
   * unchanged, so this class holds no logic of its own for them.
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

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is passed through as is, with no range check at this level.
   */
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

  /**
   * The arguments are forwarded in the same order. Three of them are booleans, so swapping two
   * would still compile but would deliver the wrong flags.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
   * The forwarded order matters here too: groupGUID, groupName and userGuid are all Strings, and
   * showKeyboardOnStart follows readOnly, so a misordered call would compile silently.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @Nullable String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @Nullable String groupName,
      @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * This returns the MainDirections type, not the local firmware-update class. Because of the
   * getClass check in equals, the two are never equal even with the same serial number.
   */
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
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Directions to firmware update with a mandatory serialNumber argument. Equality covers both the
   * argument values and the action id.
   */
  public static class ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate implements NavDirections {
    /**
     * The map holds only arguments that have been set. Presence of a key is what distinguishes
     * "set" from "unset" in getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate(@NonNull String serialNumber) {
      // @NonNull is only an annotation, so this explicit check is what actually rejects a null
      // before it reaches the map.
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
    }

    @NonNull
    public ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate setSerialNumber(
        @NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      // put replaces any earlier serial number. Returning this lets calls be chained before
      // navigating.
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both the constructor and the setter put this key and nothing removes it, so this branch is
      // always taken.
      if (arguments.containsKey("serialNumber")) {
        String serialNumber = (String) arguments.get("serialNumber");
        __result.putString("serialNumber", serialNumber);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentDevicesLandingPage_to_fragmentFirmwareUpdate;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSerialNumber() {
      // The cast is unchecked because the map is raw. Only Strings are ever stored under this key.
      return (String) arguments.get("serialNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes means a subclass or any other NavDirections type is never equal to
      // this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate that = (ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate) object;
      // Key presence is compared before the values, so an unset argument and a set one are never
      // treated as equal.
      if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
        return false;
      }
      // This is a null-safe value comparison: two nulls are equal, and a null against a non-null
      // is not.
      if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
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
      // With a serial hash of h and an action id of a, the result is 31*(31*1+h)+a = 961+31h+a.
      // Overflow wraps silently, as int arithmetic does.
      result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentDevicesLandingPageToFragmentFirmwareUpdate(actionId=" + getActionId() + "){"
          + "serialNumber=" + getSerialNumber()
          + "}";
    }
  }

  /**
   * Directions to the MZ60 settings screen with one optional boolean argument, firmwareUpdateOnly.
   */
  public static class ActionFragmentDevicesLandingPageToFragmentSettingsMZ60 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentDevicesLandingPageToFragmentSettingsMZ60() {
    }

    @NonNull
    public ActionFragmentDevicesLandingPageToFragmentSettingsMZ60 setFirmwareUpdateOnly(
        boolean firmwareUpdateOnly) {
      // The boolean is autoboxed to Boolean for storage in the raw map.
      this.arguments.put("firmwareUpdateOnly", firmwareUpdateOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the argument is unset, the Bundle still gets an explicit false, so the destination
      // always finds the key.
      if (arguments.containsKey("firmwareUpdateOnly")) {
        boolean firmwareUpdateOnly = (boolean) arguments.get("firmwareUpdateOnly");
        __result.putBoolean("firmwareUpdateOnly", firmwareUpdateOnly);
      } else {
        __result.putBoolean("firmwareUpdateOnly", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentDevicesLandingPage_to_fragmentSettingsMZ60;
    }

    @SuppressWarnings("unchecked")
    public boolean getFirmwareUpdateOnly() {
      // The && short-circuits on a missing key, so unboxing never runs on the null that get would
      // return.
      return arguments.containsKey("firmwareUpdateOnly") && (boolean) arguments.get("firmwareUpdateOnly");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentDevicesLandingPageToFragmentSettingsMZ60 that = (ActionFragmentDevicesLandingPageToFragmentSettingsMZ60) object;
      // An action with firmwareUpdateOnly unset is not equal to one explicitly set to false, even
      // though both getters return false.
      if (arguments.containsKey("firmwareUpdateOnly") != that.arguments.containsKey("firmwareUpdateOnly")) {
        return false;
      }
      if (getFirmwareUpdateOnly() != that.getFirmwareUpdateOnly()) {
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
      // Unset and false both contribute 0 here. This keeps equal objects hashing equally and only
      // allows collisions between the unset and false cases.
      result = 31 * result + (getFirmwareUpdateOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset argument prints as false, so toString does not show the set/unset difference that
      // equals relies on.
      return "ActionFragmentDevicesLandingPageToFragmentSettingsMZ60(actionId=" + getActionId() + "){"
          + "firmwareUpdateOnly=" + getFirmwareUpdateOnly()
          + "}";
    }
  }
}
