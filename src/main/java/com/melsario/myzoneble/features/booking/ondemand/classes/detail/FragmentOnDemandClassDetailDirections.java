/*
 * Builds the navigation actions for leaving the on-demand class detail screen. One action is
 * local: ActionFragmentOnDemandDetailFragmentOnDemandWorkout stores a video URL and a duration in
 * minutes in a map. It rejects a null URL, and its getArguments turns both values into a Bundle
 * that goes with a fixed action id. Every other static method passes its parameters unchanged to
 * the same-named MainDirections method and returns that result, so the app-wide destinations can
 * also be reached from this class.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentOnDemandClassDetailDirections {
  /**
   * The constructor is private because the class only offers static factories and is never
   * instantiated.
   */
  private FragmentOnDemandClassDetailDirections() {
  }

  @NonNull
  public static ActionFragmentOnDemandDetailFragmentOnDemandWorkout actionFragmentOnDemandDetailFragmentOnDemandWorkout(
      @NonNull String videoUrl, int durationMins) {
    // This is the only way to obtain the workout action, because its constructor is private. A
    // null videoUrl throws IllegalArgumentException during construction.
    return new ActionFragmentOnDemandDetailFragmentOnDemandWorkout(videoUrl, durationMins);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
    // From here on, each global action simply returns what MainDirections returns, so its action
    // id and argument handling come from there and not from this class.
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
    // notificationsCount is passed through without any check here.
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
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    // The four arguments go through in the same order. The three booleans share a type, so
    // swapping them at a call site still compiles but changes what is sent.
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
    // Three of the parameters are Strings, so their order matters at call sites. No null check
    // runs in this method despite the @NonNull annotations.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    // The serial number is forwarded as given, with no check here.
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
   * This action leads from the class detail screen to the workout screen. Its setters change it in
   * place and return this, so calls can be chained after the factory method.
   */
  public static class ActionFragmentOnDemandDetailFragmentOnDemandWorkout implements NavDirections {
    /**
     * The map holds "videoUrl" as a String and "durationMins" as a boxed Integer. The constructor
     * fills both keys, so the getters never meet a missing key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentOnDemandDetailFragmentOnDemandWorkout(@NonNull String videoUrl,
        int durationMins) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      // The int is autoboxed to an Integer here and unboxed again by the (int) casts in
      // getArguments and getDurationMins.
      this.arguments.put("durationMins", durationMins);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentOnDemandDetailFragmentOnDemandWorkout setVideoUrl(
        @NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentOnDemandDetailFragmentOnDemandWorkout setDurationMins(int durationMins) {
      // There is no range check, so zero or negative minutes are stored as given.
      this.arguments.put("durationMins", durationMins);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to it never reach this action. For example,
      // videoUrl "v" with 30 minutes yields a Bundle with the String "v" under "videoUrl" and the
      // int 30 under "durationMins".
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoUrl")) {
        String videoUrl = (String) arguments.get("videoUrl");
        __result.putString("videoUrl", videoUrl);
      }
      if (arguments.containsKey("durationMins")) {
        int durationMins = (int) arguments.get("durationMins");
        __result.putInt("durationMins", durationMins);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This fixed resource id names the navigation-graph action, and it also takes part in
      // equals, hashCode and toString.
      return R.id.action_fragmentOnDemandDetail_fragmentOnDemandWorkout;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoUrl() {
      return (String) arguments.get("videoUrl");
    }

    @SuppressWarnings("unchecked")
    public int getDurationMins() {
      // The unboxing cast is safe because the constructor always stores this key.
      return (int) arguments.get("durationMins");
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
      ActionFragmentOnDemandDetailFragmentOnDemandWorkout that = (ActionFragmentOnDemandDetailFragmentOnDemandWorkout) object;
      // For each argument, key presence is checked and then the value. Two actions are equal only
      // when videoUrl, durationMins and the action id all match.
      if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
        return false;
      }
      if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
        return false;
      }
      if (arguments.containsKey("durationMins") != that.arguments.containsKey("durationMins")) {
        return false;
      }
      if (getDurationMins() != that.getDurationMins()) {
        return false;
      }
      // The action id is a constant of this class, so this check cannot fail once the class check
      // has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
      result = 31 * result + getDurationMins();
      // The fields are folded with factor 31, starting from 1. With url hash h, 10 minutes and id
      // i, the result is 31*(31*(31+h)+10)+i, and int overflow wraps silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is placed before the braces, so logged actions can be told apart even when
      // their arguments match.
      return "ActionFragmentOnDemandDetailFragmentOnDemandWorkout(actionId=" + getActionId() + "){"
          + "videoUrl=" + getVideoUrl()
          + ", durationMins=" + getDurationMins()
          + "}";
    }
  }
}
