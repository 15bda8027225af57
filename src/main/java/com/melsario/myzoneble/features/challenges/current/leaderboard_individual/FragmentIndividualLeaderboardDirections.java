/*
 * Builds the navigation requests that leave the individual leaderboard screen. Two own action
 * classes each carry one required non-null string, and both the constructor and the setter reject
 * null with IllegalArgumentException. The remaining static methods forward unchanged to
 * MainDirections. Each action exposes its data as a fresh Bundle through getArguments and its
 * target through getActionId, the two values a navigation controller reads.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_individual;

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

public class FragmentIndividualLeaderboardDirections {
  /**
   * The private constructor leaves only static members, so the class is never instantiated.
   */
  private FragmentIndividualLeaderboardDirections() {
  }

  /**
   * Wraps chalGuid in a new action stored under the key "chalGuid", not "challengeGuid", so code
   * that reads the resulting Bundle must use that exact key.
   */
  @NonNull
  public static ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual actionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual(
      @NonNull String chalGuid) {
    return new ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual(chalGuid);
  }

  /**
   * Stores the value under "challengeGuid"; a null argument throws IllegalArgumentException before
   * any action object is returned.
   */
  @NonNull
  public static ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams actionFragmentIndividualLeaderboardToFragmentEditChallengeTeams(
      @NonNull String challengeGuid) {
    return new ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams(challengeGuid);
  }

  /**
   * The methods from here down return exactly what the same-named MainDirections method returns
   * and pass their arguments through unchanged.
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
   * action_fragmentIndividualLeaderboard_to_fragmentEditChallengeIndividual, carrying one string
   * under "chalGuid".
   */
  public static class ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual implements NavDirections {
    /**
     * Raw map keyed by argument name; the key "chalGuid" must match in the constructor, setter,
     * getArguments, getter and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null at construction means every instance holds a non-null chalGuid from the
     * start, so getChalGuid never returns null.
     */
    private ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual(
        @NonNull String chalGuid) {
      if (chalGuid == null) {
        throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chalGuid", chalGuid);
    }

    /**
     * Checks before replacing, so a null argument throws and leaves the old value in place; on
     * success it returns this object for chaining.
     */
    @NonNull
    public ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual setChalGuid(
        @NonNull String chalGuid) {
      if (chalGuid == null) {
        throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chalGuid", chalGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built per call and filled with putString; the constructor always sets the
      // key, so the Bundle always holds chalGuid.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chalGuid")) {
        String chalGuid = (String) arguments.get("chalGuid");
        __result.putString("chalGuid", chalGuid);
      }
      return __result;
    }

    /**
     * Fixed per class and independent of chalGuid.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentIndividualLeaderboard_to_fragmentEditChallengeIndividual;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChalGuid() {
      return (String) arguments.get("chalGuid");
    }

    /**
     * Equal only for the same class, the same chalGuid text compared null-safely, and the same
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
      ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual that = (ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual) object;
      if (arguments.containsKey("chalGuid") != that.arguments.containsKey("chalGuid")) {
        return false;
      }
      if (getChalGuid() != null ? !getChalGuid().equals(that.getChalGuid()) : that.getChalGuid() != null) {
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
      // For chalGuid "a" (hash 97) the result is 31 * (31 * 1 + 97) + actionId, that is 3968 +
      // actionId.
      result = 31 * result + (getChalGuid() != null ? getChalGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text of the form ...(actionId=<id>){chalGuid=<value>}.
     */
    @Override
    public String toString() {
      return "ActionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual(actionId=" + getActionId() + "){"
          + "chalGuid=" + getChalGuid()
          + "}";
    }
  }

  /**
   * Mirrors the action above but uses the key "challengeGuid" and a different action id. An
   * instance of this class never equals one of the other class, even with the same string, because
   * equals first requires the same class.
   */
  public static class ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams implements NavDirections {
    /**
     * Holds the single "challengeGuid" entry that the constructor always stores.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams(
        @NonNull String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
    }

    /**
     * A null argument throws before the put runs, so the previous value stays; otherwise the value
     * is replaced and this object is returned.
     */
    @NonNull
    public ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams setChallengeGuid(
        @NonNull String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call, with the string written by putString under "challengeGuid".
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __result.putString("challengeGuid", challengeGuid);
      }
      return __result;
    }

    /**
     * Fixed per class, whatever challengeGuid holds.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentIndividualLeaderboard_to_fragmentEditChallengeTeams;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    /**
     * Equal only for the same class, the same challengeGuid text and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams that = (ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams) object;
      if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
        return false;
      }
      if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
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
      // For challengeGuid "b" (hash 98) the result is 31 * (31 * 1 + 98) + actionId, that is 3999
      // + actionId.
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text of the form ...(actionId=<id>){challengeGuid=<value>}.
     */
    @Override
    public String toString() {
      return "ActionFragmentIndividualLeaderboardToFragmentEditChallengeTeams(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + "}";
    }
  }
}
