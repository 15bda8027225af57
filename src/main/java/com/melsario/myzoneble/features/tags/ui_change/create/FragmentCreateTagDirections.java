/*
 * Gives the tag-creation screen static factory methods for navigation directions. Each method only
 * forwards to the same-named method of MainDirections and returns its result, so this screen can
 * reach the app-wide global destinations without an action of its own. No state is held and no
 * method calls another, so the methods can be called in any order. The methods that return a
 * MainDirections nested type instead of plain NavDirections let callers use that type's own
 * members on the result.
 */
package com.melsario.myzoneble.features.tags.ui_change.create;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentCreateTagDirections {
  /**
   * Private so the class is never instantiated; every method is reached statically.
   */
  private FragmentCreateTagDirections() {
  }

  /**
   * Declared as NavDirections, so the result can go straight to a navigate call but shows no
   * destination-specific members.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Keeps the MainDirections nested return type even though it takes no argument, so anything that
   * type adds beyond NavDirections stays open to the caller.
   */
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
   * notificationsCount is handed on unchanged; any check on its range is up to MainDirections.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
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

  /**
   * Like the other no-argument forwards, this returns whatever MainDirections builds; this class
   * adds no arguments or checks of its own.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The four arguments are forwarded in the same order; moveGuid is annotated non-null.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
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
   * groupGUID, groupName and userGuid are annotated non-null and are passed straight through in
   * declaration order.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * Takes no arguments yet returns a MainDirections nested type, like the body-metrics and
   * connections methods; narrowing it to NavDirections would hide that type's members from
   * callers.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
