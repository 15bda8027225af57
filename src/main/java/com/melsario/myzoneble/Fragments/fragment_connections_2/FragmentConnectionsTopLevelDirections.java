/*
 * Collects, as static factories, the navigation actions that the connections top-level screen can
 * take. The first five wrap an action id local to this screen in ActionOnlyNavDirections, which
 * carries an empty argument bundle. All the others delegate to MainDirections for app-wide actions
 * and pass any parameters through unchanged and in the same order. As a result, the screen reaches
 * the global menu destinations without declaring its own action ids for them.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentConnectionsTopLevelDirections {
  /**
   * A private constructor, because the class only exposes static factories.
   */
  private FragmentConnectionsTopLevelDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentConnectionsToFragmentFriendsOfFriend() {
    // The action id comes from R.id, and no arguments are attached to it.
    return new ActionOnlyNavDirections(R.id.action_fragmentConnections_to_fragmentFriendsOfFriend);
  }

  @NonNull
  public static NavDirections actionFragmentConnectionsToFragmentCalendar() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnections_to_fragmentCalendar);
  }

  @NonNull
  public static NavDirections actionFragmentConnectionsToFragmentCustomFilterList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnections_to_fragmentCustomFilterList);
  }

  @NonNull
  public static NavDirections actionFragmentConnectionsToFragmentFriendRequests() {
    // This is the same action id that FragmentConnectionsTopLevel passes to navigate when the
    // requests row is tapped.
    return new ActionOnlyNavDirections(R.id.action_fragmentConnections_to_fragmentFriendRequests);
  }

  @NonNull
  public static NavDirections actionFragmentConnectionsToFragmentSettingsPermissions() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnections_to_fragmentSettingsPermissions);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // From here on, every factory forwards to MainDirections, so the destination and any argument
    // handling are defined there.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the concrete MainDirections type rather than NavDirections, so the caller keeps access
   * to whatever that type offers beyond the action id and arguments.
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

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is forwarded exactly as given, and no range check is done in this class.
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

  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull java.lang.String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    // The @NonNull moveGuid and the three flags are passed straight through in declaration order.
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
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull java.lang.String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull java.lang.String groupName, @NonNull java.lang.String userGuid) {
    // All five arguments are forwarded in declaration order; the three String parameters are
    // marked @NonNull, but nothing here checks them.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
