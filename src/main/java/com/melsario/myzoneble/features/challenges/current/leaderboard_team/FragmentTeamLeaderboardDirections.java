/*
 * Builds the navigation actions that can be taken from the team leaderboard screen. Two actions
 * are local: each is a NavDirections object that checks its String arguments for null on entry,
 * stores them in a HashMap and turns them into a fresh Bundle when asked for its arguments. Every
 * other method forwards to MainDirections for app-wide menu and detail destinations. Callers
 * obtain an action from a static factory and may replace its arguments with chained setters before
 * using it.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentTeamLeaderboardDirections {
  /**
   * Private so the class cannot be instantiated from outside; it only offers static factories.
   */
  private FragmentTeamLeaderboardDirections() {
  }

  /**
   * Both GUIDs must be non-null; otherwise the private constructor throws IllegalArgumentException
   * and no action object is returned.
   */
  public static ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard actionFragmentTeamLeaderboardToFragmentIndividualLeaderboard(
      String challengeGuid, String teamGuid) {
    return new ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard(challengeGuid, teamGuid);
  }

  public static ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams actionFragmentTeamLeaderboardToFragmentEditChallengeTeams(
      String challengeGuid) {
    return new ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams(challengeGuid);
  }

  /**
   * From here down each method only delegates to MainDirections, so this screen reaches the same
   * global destinations with whatever argument rules MainDirections applies.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * Returns the concrete MainDirections action type rather than NavDirections, so callers keep the
   * specific type MainDirections declares.
   */
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is passed through without any range check here.
   */
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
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
   * All four arguments go through unchanged to MainDirections, and any checks on moveGuid happen
   * there.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard,
      boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * The five arguments are forwarded in the same order. Swapping groupGUID, groupName or userGuid
   * would not be caught by the compiler, since all three are Strings.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName,
      String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Action to the individual leaderboard that carries both the challenge GUID and the team GUID.
   */
  public static class ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard implements NavDirections {
    /**
     * Keyed by argument name. Once the constructor returns, both keys are always present with
     * non-null values, because each setter also rejects null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard(
        String challengeGuid, String teamGuid) {
      // challengeGuid is checked and stored before teamGuid is checked, so a null teamGuid still
      // throws; the half-filled object is discarded because the exception ends construction.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
    }

    /**
     * Overwrites the stored value and returns this same object, so calls can be chained after the
     * factory.
     */
    public ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard setChallengeGuid(
        String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    public ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard setTeamGuid(
        String teamGuid) {
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to the returned Bundle do not reach
      // this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __result.putString("challengeGuid", challengeGuid);
      }
      if (arguments.containsKey("teamGuid")) {
        String teamGuid = (String) arguments.get("teamGuid");
        __result.putString("teamGuid", teamGuid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    /**
     * Getters read the map directly; they would return null only if the key were absent, which the
     * constructor prevents.
     */
    @SuppressWarnings("unchecked")
    public String getTeamGuid() {
      return (String) arguments.get("teamGuid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard that = (ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard) object;
      if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
        return false;
      }
      if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
        return false;
      }
      if (arguments.containsKey("teamGuid") != that.arguments.containsKey("teamGuid")) {
        return false;
      }
      if (getTeamGuid() != null ? !getTeamGuid().equals(that.getTeamGuid()) : that.getTeamGuid() != null) {
        return false;
      }
      // Comparing action ids as well means two actions are equal only when both their arguments
      // and their destination action id match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two GUID hashes and the action id with the factor 31: for GUID hashes a and b
      // and id d the result is ((31+a)*31+b)*31+d, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      result = 31 * result + (getTeamGuid() != null ? getTeamGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id and both GUIDs on one line, which shows in a log which destination and
      // arguments were requested.
      return "ActionFragmentTeamLeaderboardToFragmentIndividualLeaderboard(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + ", teamGuid=" + getTeamGuid()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the navigation action from R; it is also used by equals, hashCode and toString.
      return R.id.action_fragmentTeamLeaderboard_to_fragmentIndividualLeaderboard;
    }
  }

  /**
   * Action to the team editing screen that carries only the challenge GUID.
   */
  public static class ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams(
        String challengeGuid) {
      // Same non-null rule as the individual leaderboard action; with a single argument, a failed
      // check leaves no partial state.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
    }

    public ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams setChallengeGuid(
        String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle would stay empty if the map lacked the key, but the constructor and the setter
      // always store a value, so the Bundle always holds challengeGuid.
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __result.putString("challengeGuid", challengeGuid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams that = (ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams) object;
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
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      // For a GUID hash h and action id d the result is (31+h)*31+d; the GUID is always present
      // here, so the null branch's 0 does not arise.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentTeamLeaderboardToFragmentEditChallengeTeams(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentTeamLeaderboard_to_fragmentEditChallengeTeams;
    }
  }
}
