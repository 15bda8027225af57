package com.melsario.myzoneble.features.challenges.invitations;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

/**
 * Navigation actions reachable from the challenge invitations screen. Every method only forwards
 * to MainDirections, so action ids and argument handling are defined there, not here.
 */
public class FragmentChallengeInvitationsDirections {
  /**
   * The class holds only static methods and cannot be instantiated.
   */
  private FragmentChallengeInvitationsDirections() {
  }

  /**
   * No arguments are needed, so the plain NavDirections type is enough for the caller.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentBodyMetrics()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentEffort()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentChallengesAndGoals(int)
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int initialTabIndex) {
    // The tab index is passed through unchanged, and no range check is made at this point.
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(initialTabIndex);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentConnectionsTopLevel()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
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
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * @see MainDirections#actionGlobalFragmentMoveSummary2(String, boolean, boolean, boolean)
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean isEdit, boolean isFreeze, boolean isBusy) {
    // Arguments are forwarded in MainDirections' order. Swapping the three booleans would still
    // compile but would send the wrong flags.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, isEdit, isFreeze, isBusy);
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
   * @see MainDirections#actionGlobalFragmentChatComments(String, boolean, boolean, String,
   *     String)
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String chatGuid, boolean isNew, boolean isGroup, @NonNull String userGuid,
      @NonNull String userName) {
    // The three String arguments share a type, so reordering them compiles silently. This method
    // does no null check of its own.
    return MainDirections.actionGlobalFragmentChatComments(chatGuid, isNew, isGroup, userGuid, userName);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    // Unlike the other argument-free actions, this one returns a specific MainDirections type
    // rather than NavDirections.
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
