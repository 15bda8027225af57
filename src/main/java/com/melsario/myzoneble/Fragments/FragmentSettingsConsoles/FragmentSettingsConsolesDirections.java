package com.melsario.myzoneble.Fragments.FragmentSettingsConsoles;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

/**
 * Every method here forwards to the matching global action in MainDirections, and no action is
 * specific to this screen.
 */
public class FragmentSettingsConsolesDirections {
  /**
   * Private, so this class is only used through its static methods.
   */
  private FragmentSettingsConsolesDirections() {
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
   * The block id is passed through unchanged.
   */
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int blockId) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(blockId);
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
   * All four arguments are forwarded in the same order.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveId, boolean shouldCacheIclassData, boolean isSharedIclassMove,
      boolean isShowSharedIclassGoToMyZoneIconEnabled) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveId, shouldCacheIclassData, isSharedIclassMove, isShowSharedIclassGoToMyZoneIconEnabled);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  /**
   * This takes no arguments. The consoles screen navigates by this action's id and passes the URL
   * and title in a Bundle.
   */
  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * All five arguments are forwarded unchanged and in order.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String activityId, boolean showComments, boolean appOpenedFromTap,
      String searchedComment, String userName) {
    return MainDirections.actionGlobalFragmentChatComments(activityId, showComments, appOpenedFromTap, searchedComment, userName);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
