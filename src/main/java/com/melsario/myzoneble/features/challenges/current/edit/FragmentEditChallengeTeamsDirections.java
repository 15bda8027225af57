/*
 * Builds the navigation requests that leave the edit-challenge-teams screen. Two static factories
 * create this screen's own action objects, and the other static methods forward unchanged to
 * MainDirections, so app-wide actions can also be reached through this class. Each own action
 * keeps its single int argument in a private HashMap. getArguments copies that value into a fresh
 * Bundle, and getActionId supplies the R.id action that a navigation controller follows. Because
 * the action constructors are private, these factories are the only way to create the actions, and
 * every action stores its argument when it is built.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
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

public class FragmentEditChallengeTeamsDirections {
  /**
   * The private constructor leaves only static members, so the class is never instantiated.
   */
  private FragmentEditChallengeTeamsDirections() {
  }

  /**
   * Returns a new action carrying the given team number; nothing here checks the range, so 0 and
   * negative values are stored as given.
   */
  @NonNull
  public static ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam actionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam(
      int team) {
    return new ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam(team);
  }

  /**
   * Returns a new action carrying notificationsCount unchanged, with no range check.
   */
  @NonNull
  public static ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges actionFragmentEditChallengeTeamsToFragmentCurrentChallenges(
      int notificationsCount) {
    return new ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges(notificationsCount);
  }

  /**
   * The methods from here down add nothing of their own: each returns exactly what the same-named
   * MainDirections method returns and passes its arguments straight through.
   */
  @NonNull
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

  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
      @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Action object for the R.id
   * action_fragmentEditChallengeTeams_to_fragmentChallengeSelectMembersTeam, carrying one int
   * under the key "team".
   */
  public static class ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam implements NavDirections {
    /**
     * Raw map keyed by argument name; the int is stored boxed as an Integer and unboxed again by
     * getTeam and getArguments, so the key "team" must match in every method of this class.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam(int team) {
      this.arguments.put("team", team);
    }

    /**
     * Overwrites the stored team and returns this same object so calls can chain. hashCode depends
     * on team, so an instance changed here gives a different hash than before.
     */
    @NonNull
    public ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam setTeam(int team) {
      this.arguments.put("team", team);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so editing the returned Bundle never changes this action;
     * the team goes in with putInt under "team".
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check guards the unboxing cast, because a missing entry would yield null and
      // casting null to int throws. The constructor always stores the key and nothing removes it,
      // so this branch always runs.
      if (arguments.containsKey("team")) {
        int team = (int) arguments.get("team");
        __result.putInt("team", team);
      }
      return __result;
    }

    /**
     * Fixed per class and independent of the arguments; the controller uses it to choose the
     * navigation action.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentEditChallengeTeams_to_fragmentChallengeSelectMembersTeam;
    }

    /**
     * The constructor guarantees the entry exists, so the unboxing never meets null.
     */
    @SuppressWarnings("unchecked")
    public int getTeam() {
      return (int) arguments.get("team");
    }

    /**
     * Two actions are equal when they are the same class, hold the same team and return the same
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam that = (ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam) object;
      if (arguments.containsKey("team") != that.arguments.containsKey("team")) {
        return false;
      }
      if (getTeam() != that.getTeam()) {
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
      // Mixes the same values that equals compares, using the multiplier 31. For team 3 the result
      // is 31 * (31 * 1 + 3) + actionId, that is 1054 + actionId, and large values wrap around
      // silently in int arithmetic.
      result = 31 * result + getTeam();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text of the form
     * ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam(actionId=<id>){team=3}.
     */
    @Override
    public String toString() {
      return "ActionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam(actionId=" + getActionId() + "){"
          + "team=" + getTeam()
          + "}";
    }
  }

  /**
   * Same structure as the team action above, but it stores notificationsCount under that key and
   * returns the action id for the current-challenges fragment.
   */
  public static class ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges(int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
    }

    /**
     * Replaces the count and returns this object for chaining; the hash changes with the value.
     */
    @NonNull
    public ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges setNotificationsCount(
        int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Like the team action, the constructor always stores this key, so the unboxing cast inside
      // never sees null.
      if (arguments.containsKey("notificationsCount")) {
        int notificationsCount = (int) arguments.get("notificationsCount");
        __result.putInt("notificationsCount", notificationsCount);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentEditChallengeTeams_to_fragmentCurrentChallenges;
    }

    /**
     * Unboxes the stored Integer, which the constructor always sets.
     */
    @SuppressWarnings("unchecked")
    public int getNotificationsCount() {
      return (int) arguments.get("notificationsCount");
    }

    /**
     * Equal only for the same class, the same count and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges that = (ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges) object;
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
      int result = 1;
      // With notificationsCount 0 the result is 31 * (31 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentEditChallengeTeamsToFragmentCurrentChallenges(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }
  }
}
