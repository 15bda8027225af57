/*
 * Builds the navigation actions the registered-devices screen can fire, each as a NavDirections
 * value holding a destination action id and an argument Bundle. The actions to add a device, add a
 * wearable and open the payment screen carry no arguments. The device-info action carries an int
 * serial number in its own nested class. Every other method passes its call unchanged to the
 * matching MainDirections factory, so this screen reaches the same global destinations with the
 * same argument handling. A NavController navigates with such an object by reading getActionId and
 * getArguments.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FragmentRegisteredDevicesDirections {
  /**
   * Private and empty, so the class is never instantiated and only holds its static factories.
   */
  private FragmentRegisteredDevicesDirections() {
  }

  /**
   * ActionOnlyNavDirections pairs the action id with an empty argument Bundle, so these three
   * local actions pass no data to their destinations.
   */
  @NonNull
  public static NavDirections actionFragmentRegisteredDevicesToFragmentAddMyzoneDevice() {
    return new ActionOnlyNavDirections(R.id.action_fragmentRegisteredDevices_to_fragmentAddMyzoneDevice);
  }

  @NonNull
  public static NavDirections actionFragmentRegisteredDevicesToFragmentAddAndroidWear() {
    return new ActionOnlyNavDirections(R.id.action_fragmentRegisteredDevices_to_fragmentAddAndroidWear);
  }

  @NonNull
  public static NavDirections actionFragmentRegisteredDevicesToFragmentMZOpenPayment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentRegisteredDevices_to_fragmentMZOpenPayment);
  }

  /**
   * Returns the concrete nested type rather than NavDirections, so the caller can still call
   * setSerialNumber or getSerialNumber before navigating; the int is boxed and stored under the
   * key serialNumber.
   */
  @NonNull
  public static ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo actionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(int serialNumber) {
    return new ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(serialNumber);
  }

  /**
   * Global actions are not redefined here; each returns whatever MainDirections produces, so
   * changing a global action's arguments there changes them for this screen too.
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
   * Where MainDirections returns a typed action class, that type is passed through so its own
   * methods stay reachable from here.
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
   * Arguments go to MainDirections in the same order; moveGuid is marked non-null.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
   * groupGUID is marked non-null, while groupName and userGuid may be null; all five values go
   * straight to MainDirections.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @Nullable String groupName, @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Unlike the device-info action, this one takes the serial number as a String, matching the
   * MainDirections signature it calls.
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
   * Action to the device-info screen that keeps its arguments in a map until getArguments copies
   * them into a Bundle; equality and hashing depend on the serial number and the action id.
   */
  public static class ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo implements NavDirections {
    /**
     * Raw map keyed by argument name; values come back as Object and are cast on read, which is
     * why unchecked warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(int serialNumber) {
      // The constructor is private and always stores serialNumber, so every instance has the key
      // and getSerialNumber never unboxes a missing value.
      this.arguments.put("serialNumber", serialNumber);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo setSerialNumber(
        int serialNumber) {
      // Replaces the stored value and returns this, so
      // actionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(1).setSerialNumber(7) ends up
      // holding 7.
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned Bundle do not flow back into
      // this action.
      Bundle __result = new Bundle();
      // The guard leaves the entry out when the key is absent, though instances built here always
      // have it.
      if (arguments.containsKey("serialNumber")) {
        int serialNumber = (int) arguments.get("serialNumber");
        __result.putInt("serialNumber", serialNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for this class whatever the arguments; it names the route from the
      // registered-devices screen to the device-info screen in the navigation graph.
      return R.id.action_fragmentRegisteredDevices_to_fragmentMyzoneDeviceInfo;
    }

    @SuppressWarnings("unchecked")
    public int getSerialNumber() {
      // Unboxes the Integer stored by the constructor or the setter.
      return (int) this.arguments.get("serialNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof means only objects of exactly this class can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo that = (ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo) object;
      // Key presence is compared first, then the unboxed values, then the action ids; the last
      // check always passes between two instances of this class because the id is a constant.
      if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
        return false;
      }
      if (getSerialNumber() != that.getSerialNumber()) {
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
      // Example: serialNumber 5 gives 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 + actionId;
      // int arithmetic wraps silently on overflow.
      result = 31 * result + getSerialNumber();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For serial number 5 this reads
      // ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(actionId=<id>){serialNumber=5},
      // with the numeric resource id in place of <id>.
      return "ActionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(actionId=" + getActionId() + "){"
          + "serialNumber=" + getSerialNumber()
          + "}";
    }
  }
}
