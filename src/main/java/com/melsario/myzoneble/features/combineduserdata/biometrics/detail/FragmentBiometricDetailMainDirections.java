/*
 * Builds the navigation directions available from a biometric detail screen: one local action to
 * an edit destination that carries a single string argument named "key", and a set of global
 * actions that forward to MainDirections so callers can reach them all through this one class. The
 * local action keeps its argument in a map, rejects null when the action is created and when
 * setKey is called, and converts the map into a Bundle when the navigation library calls
 * getArguments. It pairs that Bundle with the action resource id from getActionId. Equality and
 * hashing depend only on the key and the action id.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Holds only static factory methods and is never instantiated, since its single constructor is
 * private.
 */
public class FragmentBiometricDetailMainDirections {
  /**
   * Private so that callers use the static factories instead of creating instances.
   */
  private FragmentBiometricDetailMainDirections() {
  }

  /**
   * Entry point for the local edit action; a null key fails inside the constructor with
   * IllegalArgumentException, before any navigation happens.
   */
  @NonNull
  public static ActionFragmentBiometricDetailMainToFragmentBiometricEdit actionFragmentBiometricDetailMainToFragmentBiometricEdit(
      @NonNull String key) {
    return new ActionFragmentBiometricDetailMainToFragmentBiometricEdit(key);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
    // Each global action from here down returns MainDirections' result unchanged, without adding
    // arguments or checks, so any change in what these actions carry has to be made in
    // MainDirections.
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

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // The count is forwarded as given, with no range or sign check at this level.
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
    // The four arguments are forwarded in declaration order; moveGuid is annotated non-null but is
    // not checked here, so any null check happens in MainDirections.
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
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
      @NonNull String userGuid) {
    // Three of the five parameters are Strings, so a caller that swaps groupGUID, groupName and
    // userGuid still compiles; the order must match MainDirections' signature exactly.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    // The serial number passes through unchanged, with no null or format check at this level.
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
   * Implements NavDirections, so a NavController can read both the destination id and the argument
   * Bundle from a single object.
   */
  public static class ActionFragmentBiometricDetailMainToFragmentBiometricEdit implements NavDirections {
    /**
     * A raw map keyed by argument name whose only entry is "key"; because it is untyped, every
     * read has to cast its value back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentBiometricDetailMainToFragmentBiometricEdit(@NonNull String key) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // actually stops a null key.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same name that getArguments later uses as the Bundle key.
      this.arguments.put("key", key);
    }

    @NonNull
    public ActionFragmentBiometricDetailMainToFragmentBiometricEdit setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to the returned Bundle
      // never reach the stored arguments.
      Bundle __result = new Bundle();
      // The constructor always stores "key", so in practice the Bundle always contains it.
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of this action, which the navigation graph maps to the edit destination.
      return R.id.action_fragmentBiometricDetailMain_to_fragmentBiometricEdit;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKey() {
      // The cast is needed because the map is raw; the null checks in the constructor and setKey
      // mean this never returns null.
      return (String) arguments.get("key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact runtime classes, so an instance of a subclass is never equal to an instance
      // of this class.
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentBiometricDetailMainToFragmentBiometricEdit that = (ActionFragmentBiometricDetailMainToFragmentBiometricEdit) object;
        if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
          return false;
        }
        // The comparison handles null keys, although the checks above keep the key from ever being
        // null.
        if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, with key "a" (hashCode 97): result = 31 * 1 + 97 = 128, then 31 * 128 +
      // actionId = 3968 + actionId.
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With key "weight", for example, this gives the class name, then "(actionId=" followed by
      // the numeric id, then "){key=weight}".
      return "ActionFragmentBiometricDetailMainToFragmentBiometricEdit(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + "}";
    }
  }
}
