/*
 * Builds navigation actions leading out of the create-group first page. Two actions belong to this
 * page and carry only an action id; one of them uses the same id that Done navigates with in
 * create mode. Every other method forwards to MainDirections, so those global actions are built
 * and typed there, with any arguments passed through unchanged. The class holds no state and
 * cannot be instantiated.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentCreateGroupPage1Directions {
  /**
   * Private, so the class only serves as a holder for its static methods.
   */
  private FragmentCreateGroupPage1Directions() {
  }

  public static NavDirections actionFragmentCreateGroupPage1ToFragmentChatsList() {
    // ActionOnlyNavDirections carries an action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateGroupPage1_to_fragmentChatsList);
  }

  public static NavDirections actionFragmentCreateGroupPage1ToFragmentCreateGroupPage2() {
    // Same action id that onMenuDoneClicked passes to navigate when not in edit mode.
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateGroupPage1_to_fragmentCreateGroupPage2);
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the MainDirections type rather than NavDirections, as do the other typed global
   * actions below, so callers keep that class's own members.
   */
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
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
   * All four arguments are forwarded as is; this class does no checking of moveGuid or the flags.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * The five values go straight through, and nothing here checks the GUIDs, the name or the flags.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
