/*
 * Navigation directions from the Effort screen. Four local actions carry no arguments and are
 * wrapped in ActionOnlyNavDirections with a fixed action id. The route to the profile settings
 * screen has its own NavDirections class with one optional flag, and every global action is a
 * static pass-through to MainDirections. No state is shared between calls, as each method returns
 * a new object or the result of a MainDirections call.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentEffortDirections {
 /**
  * The private constructor leaves only the static factories.
  */
 private FragmentEffortDirections() {
 }

 @NonNull
 public static NavDirections actionFragmentEffortToFragmentZoneMatchCompleted() {
  // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
  return new ActionOnlyNavDirections(R.id.action_fragmentEffort_to_fragmentZoneMatchCompleted);
 }

 @NonNull
 public static ActionFragmentEffortToFragmentSettingsMyProfile actionFragmentEffortToFragmentSettingsMyProfile(
     ) {
  // The action is returned with focusBeltIdOnStart unset; chain setFocusBeltIdOnStart on the
  // result before navigating to pass true.
  return new ActionFragmentEffortToFragmentSettingsMyProfile();
 }

 @NonNull
 public static NavDirections actionFragmentEffortToFragmentTutorial() {
  return new ActionOnlyNavDirections(R.id.action_fragmentEffort_to_fragmentTutorial);
 }

 @NonNull
 public static NavDirections actionFragmentEffortToFragmentZoneMatchList() {
  return new ActionOnlyNavDirections(R.id.action_fragmentEffort_to_fragmentZoneMatchList);
 }

 @NonNull
 public static NavDirections actionFragmentEffortToFragmentWorkoutUploadStatus() {
  return new ActionOnlyNavDirections(R.id.action_fragmentEffort_to_fragmentWorkoutUploadStatus);
 }

 @NonNull
 public static NavDirections actionGlobalMenuFragmentMainFeed() {
  // From here on each global action returns exactly what MainDirections gives, so argument order
  // and nullness follow that class.
  return MainDirections.actionGlobalMenuFragmentMainFeed();
 }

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
     @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
     @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
     @NonNull String groupName, @NonNull String userGuid) {
  // The argument order matches MainDirections exactly, and the three String parameters are told
  // apart only by position.
  return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
 }

 @NonNull
 public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
     ) {
  return MainDirections.actionGlobalFragmentSettingsMZ60();
 }

 public static class ActionFragmentEffortToFragmentSettingsMyProfile implements NavDirections {
  /**
   * The map holds only the focusBeltIdOnStart value once it has been set; until then it is empty
   * and readers fall back to false.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from actionFragmentEffortToFragmentSettingsMyProfile above.
   */
  private ActionFragmentEffortToFragmentSettingsMyProfile() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ActionFragmentEffortToFragmentSettingsMyProfile setFocusBeltIdOnStart(
      boolean focusBeltIdOnStart) {
    // Returns this so the call can be chained onto the factory result.
    this.arguments.put("focusBeltIdOnStart", focusBeltIdOnStart);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("focusBeltIdOnStart")) {
      boolean focusBeltIdOnStart = (boolean) arguments.get("focusBeltIdOnStart");
      __result.putBoolean("focusBeltIdOnStart", focusBeltIdOnStart);
    } else {
      // The bundle always carries the key, written as false when it was never set, so the
      // destination reads a value either way.
      __result.putBoolean("focusBeltIdOnStart", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFocusBeltIdOnStart() {
    // The containsKey check short-circuits before the cast, so an unset flag reads false instead
    // of throwing on unboxing null.
    return arguments.containsKey("focusBeltIdOnStart") && (boolean) arguments.get("focusBeltIdOnStart");
  }

  @Override
  public int getActionId() {
    // The id is fixed for this class, so equals and hashCode include it but it never differs
    // between two instances.
    return R.id.action_fragmentEffort_to_fragmentSettingsMyProfile;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionFragmentEffortToFragmentSettingsMyProfile that = (ActionFragmentEffortToFragmentSettingsMyProfile) object;
    // Presence is compared before value, so an action with the flag set explicitly to false is
    // unequal to one never set, although both give the same bundle.
    if (arguments.containsKey("focusBeltIdOnStart") != that.arguments.containsKey("focusBeltIdOnStart")) {
      return false;
    }
    if (getFocusBeltIdOnStart() != that.getFocusBeltIdOnStart()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An unset flag hashes like false: 31*1+0 = 31, then 31*31 plus the action id.
    result = 31 * result + (getFocusBeltIdOnStart() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFragmentEffortToFragmentSettingsMyProfile(actionId=" + getActionId() + "){"
        + "focusBeltIdOnStart=" + getFocusBeltIdOnStart()
        + "}";
  }
 }
}
