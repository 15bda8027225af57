/*
 * Static navigation helpers for the status screen. Each method forwards to the global action of
 * the same name in MainDirections, passing its arguments unchanged and in the same order, and
 * returns that call's result. No state is kept, and the private constructor prevents instances.
 */
package com.melsario.myzoneble.Fragments.FragmentStatus;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentSettingsStatusDirections {
  private FragmentSettingsStatusDirections() {
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the concrete action type from MainDirections rather than plain NavDirections, as the
   * other non-NavDirections methods here also do.
   */
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is passed through as given, with no range check here.
   */
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  /**
   * Delegates to the global action for the second page of chat group creation; no arguments are
   * needed.
   */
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
   * moveGuid is declared non-null. The three booleans reach MainDirections in this exact order, so
   * swapping showKeyboard and fromNotification at a call site would compile but change the
   * meaning.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * All three strings are declared non-null. groupGUID and userGuid are both Strings, so
   * transposing them compiles without error.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * Only delegates, like the other no-argument actions, and keeps the typed return from
   * MainDirections.
   */
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
