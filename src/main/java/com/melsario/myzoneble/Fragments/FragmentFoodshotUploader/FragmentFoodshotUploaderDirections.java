package com.melsario.myzoneble.Fragments.FragmentFoodshotUploader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

/**
 * Navigation entry points for this screen. Each method only forwards to the global action of the
 * same name in MainDirections, so destinations and argument rules live there.
 */
public class FragmentFoodshotUploaderDirections {
  /**
   * Holds only static methods and is never instantiated.
   */
  private FragmentFoodshotUploaderDirections() {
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
   * screenTypeID is passed through unchanged.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int screenTypeID) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(screenTypeID);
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
   * workout_id must be non-null. The three flags are forwarded in this order, so swapping them
   * silently changes which flag is which.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String workout_id, boolean ActivityStops,
      boolean ActivityContentBooked,
      boolean ActivityContentPlanned) {
    return MainDirections.actionGlobalFragmentMoveSummary2(workout_id, ActivityStops,
        ActivityContentBooked, ActivityContentPlanned);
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
   * post_id must be non-null. The group icon URL and group name may be null.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String post_id, boolean showGifs, boolean showGifteffort,
      @Nullable String chatGroupUserIconUrl, @Nullable String chatGroupName) {
    return MainDirections.actionGlobalFragmentChatComments(post_id, showGifs, showGifteffort, chatGroupUserIconUrl, chatGroupName);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
