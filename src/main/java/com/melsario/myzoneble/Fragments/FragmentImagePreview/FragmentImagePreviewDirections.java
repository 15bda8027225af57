/*
 * Gives code in the image preview package static access to the app's global navigation actions.
 * Each method forwards to the same-named method on MainDirections with its arguments unchanged and
 * returns that result. The two classes must therefore stay in step: an action added to, renamed in
 * or removed from MainDirections needs the same change here, or callers in this package lose it.
 */
package com.melsario.myzoneble.Fragments.FragmentImagePreview;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentImagePreviewDirections {
  /**
   * The private constructor means the class is never instantiated and is used only through its
   * static methods.
   */
  private FragmentImagePreviewDirections() {
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * This returns MainDirections' own action type instead of NavDirections, so callers keep
   * whatever that concrete type adds beyond the interface.
   */
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is forwarded as given, with no range check here.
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
   * The arguments pass straight through in the order MainDirections takes them. Reordering the
   * three booleans would still compile, so keep them aligned by name. moveGuid must not be null.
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

  /**
   * groupGUID, groupName and userGuid are all required non-null. readOnly and showKeyboardOnStart keep the same
   * order as in MainDirections.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
      @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * Like the other typed actions, this keeps the concrete ActionGlobalFragmentSettingsMZ60 type
   * instead of widening it to NavDirections.
   */
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
