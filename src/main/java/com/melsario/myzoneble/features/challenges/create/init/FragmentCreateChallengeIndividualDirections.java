/*
 * Supplies the navigation actions available from the individual challenge creation screen. The
 * single local action carries no arguments, so it is an ActionOnlyNavDirections that wraps just
 * its action id and gives an empty argument bundle. Every other method forwards to MainDirections
 * with its arguments unchanged and returns that result. The class has only static members and
 * cannot be instantiated.
 */
package com.melsario.myzoneble.features.challenges.create.init;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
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

public class FragmentCreateChallengeIndividualDirections {
  /**
   * Private so no instance can be created; callers use the static methods.
   */
  private FragmentCreateChallengeIndividualDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentCreateNewChallengeIndividualToFragmentChallengeSelectMembers(
      ) {
    // No arguments travel with this action, and a new object is created on each call.
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateNewChallengeIndividual_to_fragmentChallengeSelectMembers);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Delegates unchanged; the result is exactly what MainDirections returns.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    // Returns the specific type that MainDirections declares for this action rather than plain
    // NavDirections.
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is passed through without range checks, so zero or a negative value is
    // forwarded as it is.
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
  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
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
   * moveGuid may be null; when it is set, it must be non-empty.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable @Size(min = 1)  String moveGuid, boolean showKeyboard, boolean fromNotification,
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

  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull @Size(min = 1)  String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull @Size(min = 1)  String groupName, @NonNull @Size(min = 1)  String userGuid) {
    // The annotations mark groupGUID, groupName and userGuid as non-null and non-empty for lint,
    // but nothing here checks them at runtime. The arguments keep their order when forwarded.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
