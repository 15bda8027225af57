/*
 * Static factory of navigation directions that hands every call to the matching global action in
 * MainDirections and returns its result unchanged. Methods with no parameters return either plain
 * NavDirections or a typed action class, and those with parameters pass them through in the same
 * order. Each method is a one-line pass-through, so the class holds no state and needs no call
 * order; destinations and argument handling live entirely in MainDirections.
 */
package com.melsario.myzoneble.Fragments;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentChatComments;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentMoveSummary2;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentSettingsMZ60;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentBodyMetrics;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentChallengesAndGoals;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentEffort;

public class FragmentRawPPGListDirections {
  /**
   * Private so the class only serves as a holder of static methods.
   */
  private FragmentRawPPGListDirections() {
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is passed through unchanged, with no range check here.
   */
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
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
   * Arguments are forwarded strictly by position, so the order must match MainDirections.actionGlobalFragmentMoveSummary2.
   */
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(String moveGuid,
      boolean showKeyboard, boolean fromNotification, boolean me) {
    // The return type is the typed action declared by MainDirections, so a change to its class or
    // parameters there breaks compilation here rather than failing at navigation time.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * Forwarded by position like the move summary action; groupGUID, groupName and userGuid are all
   * Strings, so swapping any of them still compiles and only shows up at runtime.
   */
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(String groupGUID,
      boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
