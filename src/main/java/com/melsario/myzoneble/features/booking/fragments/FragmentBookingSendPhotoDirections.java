/*
 * Supplies the navigation actions available from the send-photo screen. Unlike the booking screen,
 * it has no local action of its own, and every method forwards to the MainDirections method of the
 * same name. Those global destinations, such as the menu screens, the user profile, move summary
 * and chat comments, can therefore be reached from here with a single call. Methods that return a
 * MainDirections action type pass that type through, so callers can set any further arguments it
 * defines before navigating.
 */
package com.melsario.myzoneble.features.booking.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentBookingSendPhotoDirections {
  /**
   * Instances are never needed, because every member is a static factory.
   */
  private FragmentBookingSendPhotoDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // The returned object is whatever MainDirections builds, so a change to the global action
    // there also applies to this screen.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * The return type is kept narrow so that callers still have access to the body metrics action's
   * own members.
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
   * notificationsCount is forwarded as given, with no validation here.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals
      actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
    // The count is an int, so a negative value compiles and is passed on as it is.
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
   * This keeps the connections action type, so any arguments it defines are set on the returned
   * object.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel
      actionGlobalMenuFragmentConnectionsTopLevel() {
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    // Booking is reachable as a global menu action, so this screen can return to it through the
    // shared action and not a local one.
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
    // No profile argument is passed here, so the profile screen has to get its data some other
    // way. The class members screen does this through INavigationDataViewModel.
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * moveGuid may be null. The boolean arguments are positional, so keep the order showKeyboard,
   * fromNotification, me.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2
      actionGlobalFragmentMoveSummary2(@Nullable String moveGuid, boolean showKeyboard,
      boolean fromNotification, boolean me) {
    // The arguments go to MainDirections in the same order they arrive, so changes to that
    // signature have to be mirrored here.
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
   * groupGUID is required, while groupName and userGuid are nullable. The flags are positional.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments
      actionGlobalFragmentChatComments(@NonNull String groupGUID, boolean readOnly,
      boolean showKeyboardOnStart, @Nullable String groupName, @Nullable String userGuid) {
    // Arguments are forwarded unchanged, so a null groupGUID is not checked here, even though it
    // is annotated NonNull.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60
      actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
