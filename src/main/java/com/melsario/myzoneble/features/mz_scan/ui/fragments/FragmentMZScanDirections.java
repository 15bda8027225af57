package com.melsario.myzoneble.features.mz_scan.ui.fragments;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

/**
 * Navigation helpers for the scan fragment. Each method only forwards to the global action of the
 * same name in MainDirections, so its parameters and return type follow that class.
 */
public class FragmentMZScanDirections {
  /**
   * Private constructor because the class is only used through its static methods.
   */
  private FragmentMZScanDirections() {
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

  /**
   * The id is passed through unchanged. No range or validity check happens here.
   */
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int challengesAndGoalsId) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(challengesAndGoalsId);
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
   * Arguments must keep the order header name, isMoveDetail, showFooter, showHeart. Swapping two
   * of the booleans still compiles but changes behaviour.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String argFragmentHeaderTextName, boolean argIsMoveDetail, boolean argShowFooter,
      boolean argShowHeart) {
    return MainDirections.actionGlobalFragmentMoveSummary2(argFragmentHeaderTextName, argIsMoveDetail, argShowFooter, argShowHeart);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * The three String parameters are chatId, chatTitle and chatImageUrl, split around two booleans.
   * Passing them in the wrong order is not caught by the compiler.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String chatId, boolean showKeyboard, boolean allowMuteChat,
      String chatTitle, String chatImageUrl) {
    return MainDirections.actionGlobalFragmentChatComments(chatId, showKeyboard, allowMuteChat, chatTitle, chatImageUrl);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
