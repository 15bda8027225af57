/*
 * Supplies the navigation requests available from the challenge-type selection screen. Five
 * methods build ActionOnlyNavDirections, which hold one action ID from R.id and an empty argument
 * Bundle. They lead to the individual, team, goal, member-selection and add-teams screens. Every
 * other method passes straight through to MainDirections, so global destinations are reached
 * through the same class as the local actions. No state is held, and each call builds a fresh
 * object.
 */
package com.melsario.myzoneble.features.challenges.create;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentCreateNewChallengeSelectTypeDirections {
  /**
   * Private and empty so the class is never instantiated and is used only through its static
   * factories.
   */
  private FragmentCreateNewChallengeSelectTypeDirections() {
  }

  /**
   * The result carries no arguments, and two calls give equal objects because
   * ActionOnlyNavDirections equality depends only on the action ID.
   */
  public static NavDirections actionFragmentCreateNewChallengeSelectTypeToFragmentCreateChallengeIndividual() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeIndividual);
  }

  public static NavDirections actionFragmentCreateNewChallengeSelectTypeToFragmentCreateChallengeTeam() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeTeam);
  }

  public static NavDirections actionFragmentCreateNewChallengeSelectTypeToFragmentCreateGoal() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateGoal);
  }

  /**
   * Like the three actions above, this member-selection route sends no team index, unlike the
   * member-selection action on the add-teams screen, which carries one.
   */
  public static NavDirections actionFragmentCreateNewChallengeSelectTypeToFragmentChallengeSelectMembers(
      ) {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentChallengeSelectMembers);
  }

  public static NavDirections actionFragmentCreateNewChallengeSelectTypeToFragmentCreateChallengeAddTeams(
      ) {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeAddTeams);
  }

  /**
   * From here to the end, each method calls the MainDirections factory of the same name with
   * identical arguments and returns its result untouched.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * The declared return type is the concrete MainDirections class rather than NavDirections, so
   * callers keep access to any members that class adds beyond the interface.
   */
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is forwarded as given, with no range check here, so zero or negative values
   * reach MainDirections unchanged.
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
   * moveGuid and the three flags are forwarded as given. Their meaning and any null handling
   * belong to MainDirections.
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
   * groupGUID, groupName and userGuid are forwarded without any null or empty check.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * Takes no arguments but still returns the concrete MainDirections type, as the BodyMetrics,
   * Effort and ConnectionsTopLevel forwarders above do.
   */
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
