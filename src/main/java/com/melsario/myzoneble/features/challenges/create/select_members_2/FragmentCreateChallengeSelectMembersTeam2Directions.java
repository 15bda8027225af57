/*
 * Supplies the navigation actions available from the team member-selection screen of challenge
 * creation. Its only screen-specific action goes to the custom filter list and carries no
 * arguments. Every other method forwards to the matching MainDirections factory and returns its
 * result unchanged, so these global actions share their ids and argument classes with
 * MainDirections. The class has only static methods and no state.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentChatComments;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentMoveSummary2;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentSettingsMZ60;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentBodyMetrics;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentChallengesAndGoals;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentEffort;
import com.melsario.myzoneble.R;

public class FragmentCreateChallengeSelectMembersTeam2Directions {
  /**
   * The private constructor means the class is never instantiated; callers use the static
   * factories only.
   */
  private FragmentCreateChallengeSelectMembersTeam2Directions() {
  }

  /**
   * Uses this screen's own action id with no arguments, unlike the individual screen, which also
   * offers a current-challenges action.
   */
  public static NavDirections actionFragmentCreateChallengeSelectMembersTeam2ToFragmentCustomFilterList(
      ) {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateChallengeSelectMembersTeam2_to_fragmentCustomFilterList);
  }

  /**
   * From here down, each method is a direct pass-through to the same-named MainDirections method,
   * with parameters forwarded in the same order.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is forwarded unchanged, and the returned MainDirections action type lets
   * the caller adjust it before navigating.
   */
  @NonNull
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

  @NonNull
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

  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    // moveGuid must not be null; the flags are forwarded as given.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @Nullable String groupGUID, boolean readOnly,
      boolean showKeyboardOnStart, @NonNull String groupName,
      @Nullable String userGuid) {
    // groupGUID and userGuid may be null, but groupName must not be.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
