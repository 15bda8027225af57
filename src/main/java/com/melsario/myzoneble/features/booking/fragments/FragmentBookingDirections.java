/*
 * Supplies the navigation actions available from the booking screen. One action leads locally to
 * the send-photo screen and is built straight from its action resource id. Every other method
 * forwards to the MainDirections method of the same name, so the global menu and detail
 * destinations are reachable here without a reference to MainDirections. All members are static.
 * Methods that return a MainDirections action type keep that type for callers, while the others
 * return plain NavDirections.
 */
package com.melsario.myzoneble.features.booking.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentBookingDirections {
  /**
   * The private constructor stops instances from being made, since callers only use the static
   * factories.
   */
  private FragmentBookingDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentBookingSendPhoto() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
    // send-photo screen receives no arguments from this route.
    return new ActionOnlyNavDirections(R.id.action_fragmentBooking_to_fragmentBookingSendPhoto);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // This holds for each global action below: the object comes from MainDirections unchanged, so
    // changing a global action there changes it here too.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * The return type is kept as the specific MainDirections action class and not widened to
   * NavDirections, so callers can use whatever that class adds.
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
   * notificationsCount is passed through unchanged, with no range check here.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals
      actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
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
   * moveGuid may be null. The three booleans share a type, so passing them in the wrong order
   * still compiles but sends the wrong flags.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2
      actionGlobalFragmentMoveSummary2(@Nullable String moveGuid, boolean showKeyboard,
      boolean fromNotification, boolean me) {
    // Arguments are forwarded in the same order as they are declared, so this signature must stay
    // in step with MainDirections.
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
   * groupGUID must not be null, while groupName and userGuid may be. The two flags are positional, just
   * as in the move summary action.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments
      actionGlobalFragmentChatComments(@NonNull String groupGUID, boolean readOnly,
      boolean showKeyboardOnStart, @Nullable String groupName, @Nullable String userGuid) {
    // groupName and userGuid are both Strings and come after the flags, so swapping them would
    // compile without error. Keep their order matched to MainDirections.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60
      actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }
}
