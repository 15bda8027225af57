/*
 * Collects the app-wide navigation actions under this screen's own class. Every public static
 * method hands its arguments, in the same order, to the MainDirections method of the same name and
 * returns that call's result unchanged. No state is kept, and the private constructor blocks
 * instances. Callers typically pass the result to a NavController's navigate call. Methods that
 * return a MainDirections nested type keep that specific type rather than the plain NavDirections
 * interface.
 */
package com.melsario.myzoneble.features.challenges.invitations;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentChallengeInvitationsDirections {
  /**
   * Private so that the class is used only through its static methods.
   */
  private FragmentChallengeInvitationsDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Argument-free actions like this one return the NavDirections interface, so callers see only
    // the action id and arguments it reports.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentBodyMetrics()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    // A specific MainDirections type is returned even though no arguments are taken here.
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentEffort()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentChallengesAndGoals(int)
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is passed through unchanged, and no range check is made at this point.
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentConnectionsTopLevel()
   */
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
   * @see MainDirections#actionGlobalFragmentMoveSummary2(String, boolean, boolean, boolean)
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    // The @NonNull on moveGuid is only an annotation; this method makes no null check of its own
    // before forwarding.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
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
   * @see MainDirections#actionGlobalFragmentChatComments(String, boolean, boolean, String,
   *     String)
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
      @NonNull String userGuid) {
    // groupGUID, groupName and userGuid are all Strings, so the compiler cannot catch them being
    // swapped; this call keeps the order of the method's own parameters.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    // Takes no arguments, like the other argument-free actions, but keeps the specific
    // MainDirections return type.
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
