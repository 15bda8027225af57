/*
 * Collects static navigation helpers for the MZ scan fragment, each of which forwards to the
 * matching global action in MainDirections and returns its result unchanged. Some helpers return
 * plain NavDirections and others a specific MainDirections action class, exactly as MainDirections
 * declares them. Helpers with parameters forward them in the same order. The private constructor
 * keeps the class from being instantiated, since it holds no state.
 */
package com.melsario.myzoneble.features.mz_scan.ui.fragments;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentMZScanDirections {
  /**
   * Private with an empty body: every member is static, so no instance is needed.
   */
  private FragmentMZScanDirections() {
  }

  /**
   * Takes no arguments, so the result is typed only as NavDirections.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the specific MainDirections.ActionGlobalMenuFragmentBodyMetrics type even though it
   * takes no arguments, so callers keep access to whatever that class adds beyond NavDirections;
   * the same holds for the Effort, ConnectionsTopLevel and SettingsMZ60 helpers.
   */
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is passed through unchanged. No range or validity check happens here.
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
   * Arguments must keep the order moveGuid, showKeyboard, fromNotification, me. Swapping two
   * of the booleans still compiles but changes behaviour.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    // moveGuid is a String passed through untouched; a null or empty value is not rejected here.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * The three String parameters are groupGUID, groupName and userGuid, split around two booleans.
   * Passing them in the wrong order is not caught by the compiler.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      String groupName, String userGuid) {
    // All five values are forwarded in the order received, so this helper adds no reordering or
    // defaults.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    // One of the four no-argument helpers that return a specific action type rather than
    // NavDirections.
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
