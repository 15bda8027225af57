package com.melsario.myzoneble.Fragments.FragmentMZ60;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

/**
 * Navigation actions reachable from this fragment. Each method only forwards to the global action
 * of the same name in MainDirections, so parameter names, types and order must match it exactly.
 */
public class FragmentMZ60Directions {
  /**
   * Holds static methods only and is never instantiated.
   */
  private FragmentMZ60Directions() {
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * challengeID is passed through unchanged as the argument of the challenges action.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int challengeID) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(challengeID);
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
   * The three booleans sit next to each other, so a swap would still compile. Keep their order the
   * same as in MainDirections.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String dataId, boolean isLikeObjectForNotif, boolean isLikeObject,
      boolean fromNotification) {
    return MainDirections.actionGlobalFragmentMoveSummary2(dataId, isLikeObjectForNotif, isLikeObject, fromNotification);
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
   * pinnedMessage may be null. channelData and groupName must not be.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String channelData, boolean showKeyboard, boolean showLastMessage,
      @NonNull String groupName, @Nullable String pinnedMessage) {
    return MainDirections.actionGlobalFragmentChatComments(channelData, showKeyboard, showLastMessage, groupName, pinnedMessage);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
