/*
 * Static factories for the navigation actions that the help screen can follow, each returning a
 * new directions object to pass to a NavController. The first seven wrap action ids that belong to
 * the help screen in ActionOnlyNavDirections, so they carry no arguments. The rest forward to
 * MainDirections, which lets code on the help screen trigger the app-wide global actions through
 * this one class. Where MainDirections returns one of its own action types, that type is passed
 * through rather than widened to NavDirections. The arguments of those actions are defined there
 * too.
 */
package com.melsario.myzoneble.features.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentHelpDirections {
  /**
   * The private constructor prevents instances; every member is a static factory.
   */
  private FragmentHelpDirections() {
  }

  /**
   * Every call builds a fresh ActionOnlyNavDirections holding just the action id, with an empty
   * argument bundle. The id has to be reachable from the current destination in the navigation
   * graph, or NavController.navigate throws IllegalArgumentException.
   */
  @NonNull
  public static NavDirections actionFragmentHelpToFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentSupport);
  }

  @NonNull
  public static NavDirections actionFragmentHelpToFragmentMyZones() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentMyZones);
  }

  @NonNull
  public static NavDirections actionFragmentHelpToFragmentMyzoneStatus() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentMyzoneStatus);
  }

  /**
   * This and the wear variant below are separate actions in the graph, so each needs its own id
   * even though both are built the same way.
   */
  @NonNull
  public static NavDirections actionFragmentHelpToFragmentDiagnosticPhone() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentDiagnosticPhone);
  }

  @NonNull
  public static NavDirections actionFragmentHelpToFragmentDiagnosticWear() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentDiagnosticWear);
  }

  @NonNull
  public static NavDirections actionFragmentHelpToFragmentWorkoutUploadStatus() {
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentWorkoutUploadStatus);
  }

  @NonNull
  public static NavDirections actionFragmentHelpToFragmentDeleteAccount() {
    // This is the last action local to the help screen; a new action in the help graph needs its
    // own factory here built the same way.
    return new ActionOnlyNavDirections(R.id.action_fragmentHelp_to_fragmentDeleteAccount);
  }

  /**
   * From here on, each method returns exactly what MainDirections returns for the same name, so
   * changing a global action there changes it here too.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
      return MainDirections.actionGlobalMenuFragmentMenu();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
      return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
      return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  /**
   * Takes no parameters but keeps the specific MainDirections type, so callers get that type
   * rather than plain NavDirections.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
      return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * The count is handed to MainDirections unchanged as the one argument of this action; nothing
   * here checks its range.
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
  public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
      return MainDirections.actionGlobalMenuFragmentConnectionsSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnections() {
      return MainDirections.actionGlobalMenuFragmentConnections();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
      return MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
      return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentHelp() {
      return MainDirections.actionGlobalMenuFragmentHelp();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
      return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
      ) {
      return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
      return MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentActivities() {
      return MainDirections.actionGlobalMenuFragmentActivities();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
      ) {
      return MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
      return MainDirections.actionGlobalMenuFragmentCombinedUserData();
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
  public static NavDirections actionGlobalMenuFragmentCalendar() {
      return MainDirections.actionGlobalMenuFragmentCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentFilters() {
      return MainDirections.actionGlobalMenuFragmentFilters();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSearch() {
      return MainDirections.actionGlobalMenuFragmentSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
      return MainDirections.actionGlobalMenuFragmentGlobalSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentDevices() {
      return MainDirections.actionGlobalMenuFragmentDevices();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentMembershipCard() {
      return MainDirections.actionGlobalFragmentMembershipCard();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
      return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The three booleans are positional and share a type, so swapping two of them still compiles and
   * sends the wrong flags; moveGuid may be null.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
   * Three of the five parameters are nullable Strings in a row, so a mix-up among group id, group
   * name and user id compiles silently; they are forwarded in the order given.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @Nullable String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @Nullable String groupName, @Nullable String userGuid) {
      return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
      return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * The serial number may be null and is forwarded unchanged.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @Nullable String serialNumber) {
      return MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFriendsOfFriends() {
      return MainDirections.actionGlobalFriendsOfFriends();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsPermissions() {
      return MainDirections.actionGlobalSettingsPermissions();
  }

  @NonNull
  public static NavDirections actionGlobalFilterCreate() {
      return MainDirections.actionGlobalFilterCreate();
  }

  /**
   * Like the other typed forwards, this one returns the MainDirections action type with no
   * arguments to fill in.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
      return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  /**
   * Last of the forwarded global actions; a global action added to MainDirections is reachable
   * from here only once a matching forwarder is written.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
      return MainDirections.actionGlobalFragmentDevicesOverview();
  }
}
