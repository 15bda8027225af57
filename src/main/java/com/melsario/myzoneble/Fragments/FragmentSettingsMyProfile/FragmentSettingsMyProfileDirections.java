/*
 * Exposes the global navigation actions reachable from the my-profile settings screen as static
 * methods. Each method forwards to the matching MainDirections factory with the same arguments.
 * Callers pass the returned NavDirections, or the typed MainDirections action, to a navigation
 * controller. No state is kept and nothing is checked here.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentSettingsMyProfileDirections {
  /**
   * Private so the class is never instantiated; it only groups static forwarders.
   */
  private FragmentSettingsMyProfileDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Returns exactly what MainDirections returns, so the two routes stay in step.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the MainDirections action type rather than plain NavDirections, so the caller keeps
   * access to that type's own methods before navigating.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort(
      ) {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is forwarded unchanged, and no range check is made here.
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

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The three booleans are handed on in the same order. Swapping showKeyboard, fromNotification
   * and me would still compile but would change the target's arguments.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard,
      boolean fromNotification, boolean me) {
    // moveGuid may be null and is passed on as is.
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
   * All five values pass straight through, and any of the three strings may be null. groupName and
   * userGuid are adjacent Strings, so swapping them would compile unnoticed.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @Nullable String groupGUID, boolean readOnly,
      boolean showKeyboardOnStart, @Nullable String groupName, @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
