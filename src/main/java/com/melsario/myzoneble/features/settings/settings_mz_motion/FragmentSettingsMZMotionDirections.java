/*
 * Provides navigation actions for the MZ Motion settings screen. One action is local to this
 * screen and leads to the hourly detailed motion screen. The rest are global actions, each
 * forwarding to the MainDirections method of the same name. Local and global actions share the
 * NavDirections contract, so callers can handle them alike. Argument-free actions mostly return
 * plain NavDirections, and those with arguments return the specific MainDirections type.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

/**
 * Static-only holder with no state. The private constructor keeps it from being instantiated.
 */
public class FragmentSettingsMZMotionDirections {
  private FragmentSettingsMZMotionDirections() {
  }

  /**
   * Built from the action id alone with ActionOnlyNavDirections, so the target screen receives an
   * empty argument bundle and callers have no way to pass anything through this method.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsMZMotionToFragmentMZMotionSyncHourlyDetailedMotion(
      ) {
    // The id has to name an action that starts from this screen's destination in the navigation
    // graph. Otherwise NavController rejects it at runtime.
    return new ActionOnlyNavDirections(R.id.action_fragmentSettingsMZMotion_to_fragmentMZMotionSyncHourlyDetailedMotion);
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // Any int is forwarded as given, zero or negative included. Limits, if any, belong to the
    // destination.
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

  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
  }

  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return MainDirections.actionGlobalMenuFragmentNotifications();
  }

  public static NavDirections actionGlobalMenuFragmentSupport() {
    return MainDirections.actionGlobalMenuFragmentSupport();
  }

  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * moveGuid and the flags are passed through unchanged. Their meaning is set by the destination.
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

  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @Nullable String groupName,
      @NonNull String userGuid) {
    // The two adjacent booleans would still compile if swapped, so their order has to match
    // MainDirections whenever either signature is touched.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    // Argument-free, yet it returns the specific MainDirections class, unlike the plain
    // NavDirections returned by most other argument-free actions here.
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
