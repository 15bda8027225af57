/*
 * Supplies the navigation actions available from the individual member-selection screen of
 * challenge creation. Two actions belong to this screen: one to a custom filter list and one to
 * current challenges. Only the current-challenges action carries an argument, an int notification
 * count. Every other method forwards to the matching MainDirections factory unchanged, so these
 * global actions share their action ids and argument types with MainDirections. All access is
 * through static methods, and the one nested class holds the argument for the current-challenges
 * action.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.HashMap;

public class FragmentCreateChallengeSelectMembersIndividual2Directions {
  /**
   * The private constructor means the class is never instantiated; only its static factories are
   * used.
   */
  private FragmentCreateChallengeSelectMembersIndividual2Directions() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id, so this destination is reached with no
   * arguments.
   */
  public static NavDirections actionFragmentChallengeSelectMembersIndividualToFragmentCustomFilterList(
      ) {
    return new ActionOnlyNavDirections(R.id.action_fragmentChallengeSelectMembersIndividual_to_fragmentCustomFilterList);
  }

  /**
   * Returns the concrete action type rather than plain NavDirections, so a caller can still change
   * notificationsCount with its setter before navigating.
   */
  @NonNull
  public static ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges actionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges(
      int notificationsCount) {
    return new ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges(notificationsCount);
  }

  /**
   * Each global action from here down returns exactly what the same-named MainDirections method
   * returns, so changing a global action there changes it for this screen too.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  @NonNull
  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
  }

  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return MainDirections.actionGlobalMenuFragmentNotifications();
  }

  public static NavDirections actionGlobalMenuFragmentSupport() {
    return MainDirections.actionGlobalMenuFragmentSupport();
  }

  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The three booleans are positional and passed straight through, so swapping two of them at a
   * call site still compiles but sends the wrong flags.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * Two nullable Strings and a non-null groupName sit among positional parameters, so argument
   * order at the call site is the only thing keeping each value in its slot.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @Nullable String groupGUID, boolean readOnly,
      boolean showKeyboardOnStart, @NonNull String groupName,
      @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Holds its single argument in a raw HashMap under the key "notificationsCount", and the same
   * key names the Bundle entry the destination reads.
   */
  public static class ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges
      implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges(
        int notificationsCount) {
      // The constructor always stores the key, so every instance has it and the containsKey checks
      // in getArguments and equals always pass.
      this.arguments.put("notificationsCount", notificationsCount);
    }

    @NonNull
    public ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges setNotificationsCount(
        int notificationsCount) {
      // Overwrites the stored count and returns this, so calls can be chained before the action is
      // handed to navigation.
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setNotificationsCount is reflected only in
      // Bundles built after it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationsCount")) {
        int notificationsCount = (int) arguments.get("notificationsCount");
        __result.putInt("notificationsCount", notificationsCount);
      }
      return __result;
    }

    public int getNotificationsCount() {
      // The stored value is a boxed Integer, and the cast unboxes it back to int.
      return (int) arguments.get("notificationsCount");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentChallengeSelectMembersIndividual_to_fragmentCurrentChallenges;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges that = (ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges) object;
      // Key presence is compared before the values, so two instances match only if both hold the
      // argument and its values are equal.
      if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
        return false;
      }
      if (getNotificationsCount() != that.getNotificationsCount()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash folds the count and the action id in a fixed order; for a count of 3 the result
      // is 31 * (31 * 1 + 3) + actionId = 1054 + actionId.
      int result = 1;
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For a count of 3 this yields
      // "ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges(actionId=<id>){notificationsCount=3}".
      return "ActionFragmentChallengeSelectMembersIndividualToFragmentCurrentChallenges(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }
  }
}
