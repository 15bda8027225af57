/*
 * Navigation directions for the explanation-only biometric detail screen, holding only global
 * actions and no screen-specific one. Each static method returns exactly what the matching
 * MainDirections factory returns, passing its arguments through in order. Because every method
 * only delegates, a change to a global action's destination, id or arguments is made in
 * MainDirections and shows up here without edits. Removing a factory from MainDirections breaks
 * compilation here until the matching forwarder is removed.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentChatComments;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentFirmwareUpdate;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentMoveSummary2;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentSettingsMZ60;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentStandloneCalendar;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentBookingLandingPage;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentChallengesAndGoals;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentEffort;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentSettingsMyProfile;

public class FragmentBiometricDetailExplanationOnlyDirections {
  /**
   * Private constructor: the class only offers static factories and has no state.
   */
  private FragmentBiometricDetailExplanationOnlyDirections() {
  }

  /**
   * Returns the plain NavDirections from MainDirections; the interface type exposes no setters for
   * arguments.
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
   * Declared as the concrete MainDirections type instead of NavDirections, so that class's members
   * stay available to callers.
   */
  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * The count goes straight through with no range check here, so a negative or zero value reaches
   * MainDirections unchanged.
   */
  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  /**
   * Nothing is cached in this class, so each call yields whatever object MainDirections returns.
   */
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

  /**
   * Like the other concrete return types here, this keeps the specific action class visible to
   * callers instead of hiding it behind NavDirections.
   */
  @NonNull
  public static ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
    return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  @NonNull
  public static ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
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
  public static ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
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
   * Forwards moveGuid and three flags in the same order. Because the flags are all boolean, mixing
   * up showKeyboard, fromNotification and me still compiles, so the order must be checked by hand.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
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
   * Forwards the chat arguments in declaration order; groupGUID, groupName and userGuid are all
   * strings, so a swap would compile unnoticed.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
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
   * Returns the concrete calendar action type from MainDirections, with no arguments set here.
   */
  @NonNull
  public static ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  /**
   * Returns the NavDirections from MainDirections unchanged; no wrapping or copying happens in
   * this class.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }
}
