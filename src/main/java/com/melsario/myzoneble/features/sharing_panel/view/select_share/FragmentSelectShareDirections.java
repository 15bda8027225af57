/*
 * Lists the navigation actions available from the select-share screen. One is a local action to
 * the custom share panel, built here from a resource id. The rest are global actions that forward
 * their arguments to the same-named MainDirections methods and return the result unchanged. The
 * class keeps no state, validates no input and needs no call order.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentSelectShareDirections {
  /**
   * The private constructor leaves only the static methods for use.
   */
  private FragmentSelectShareDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id with an empty arguments bundle, so the
   * custom share panel gets no arguments through this action. A new object is built on every call,
   * and the id must exist in R for this to compile.
   */
  public static NavDirections actionFragmentSelectShareToFragmentCustomSharePanel() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSelectShare_to_fragmentCustomSharePanel);
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the concrete MainDirections action class rather than NavDirections, which keeps that
   * class's own members within reach.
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
    // notificationsCount is forwarded untouched. Its meaning and valid range belong to the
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
   * The three booleans are adjacent, so a swap still compiles. Keep the moveGuid, showKeyboard,
   * fromNotification, me order.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification,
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
   * Forwards five positional values with no null or empty checks. Keep the groupGUID, readOnly,
   * showKeyboardOnStart, groupName, userGuid order, since same-typed neighbours can be swapped
   * without a compile error.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * Takes no arguments yet returns the typed action class.
   */
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
