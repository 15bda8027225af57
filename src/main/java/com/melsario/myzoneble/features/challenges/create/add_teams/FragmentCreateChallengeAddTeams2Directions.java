/*
 * Supplies the navigation requests available from the add-teams screen of challenge creation. Two
 * local actions are nested NavDirections classes. Each stores one int argument in a raw HashMap
 * and copies it into a new Bundle under the same key whenever getArguments is called. One opens
 * member selection for a team index, and the other goes to current challenges with a notifications
 * count. The remaining static methods forward unchanged to MainDirections, and each nested class
 * builds equals, hashCode and toString from its fixed action ID plus the stored argument.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentCreateChallengeAddTeams2Directions {
  /**
   * Private so the class is used only through its static factories.
   */
  private FragmentCreateChallengeAddTeams2Directions() {
  }

  /**
   * team is stored as given, without a range check, so a value such as -1 still yields a request
   * and reaches the Bundle unchanged.
   */
  public static ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam actionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam(
      int team) {
    return new ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam(team);
  }

  /**
   * notificationsCount is stored unchecked, so zero and negative values pass through to the Bundle
   * as they are.
   */
  public static ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges actionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges(
      int notificationsCount) {
    return new ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges(notificationsCount);
  }

  /**
   * Every method from here to the nested classes passes its arguments to the same-named
   * MainDirections factory and returns that result.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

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

  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * Nothing is checked here, and argument order must match MainDirections, because groupName and
   * userGuid share a type and a swapped call would still compile.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Request from add-teams to per-team member selection, carrying the team index under the key
   * team.
   */
  public static class ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The int is autoboxed to Integer on put and
     * unboxed on read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam(int team) {
      // The private constructor always stores team, so the key is present in every instance and
      // getTeam never reads a missing value.
      this.arguments.put("team", team);
    }

    /**
     * Overwrites the stored value and returns this so calls can be chained. For example, creating
     * with 0 and then calling setTeam(3) sends 3.
     */
    @SuppressWarnings("unchecked")
    public ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam setTeam(
        int team) {
      this.arguments.put("team", team);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing a returned Bundle does not affect this
      // object or later calls.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("team")) {
        // The containsKey guard above is always true, because team is stored in the constructor
        // and never removed. The Integer cast unboxes before putInt.
        int team = (Integer) arguments.get("team");
        __outBundle.putInt("team", team);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getTeam() {
      // Java performs this cast from Object to int as a cast to Integer followed by unboxing.
      return (int) arguments.get("team");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action ID is constant for this class, so two instances can differ only in team.
      return R.id.action_fragmentCreateChallengeAddTeams_to_fragmentChallengeSelectMembersTeam;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam that = (ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam) object;
      // Key presence is compared first, then team, then action ID. Because the key is always
      // present and the ID is fixed, equality comes down to equal team values.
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
      // Starting from 1, the result is 961 + 31 * team + actionId, with int overflow wrapping. For
      // example, team 2 gives 1023 + actionId, and equal teams give equal hashes, consistent with
      // equals.
      result = 31 * result + getTeam();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output shows the numeric action ID in parentheses and the team inside braces, for
      // example team=2.
      return "ActionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam(actionId=" + getActionId() + "){"
          + "team=" + getTeam()
          + "}";
    }
  }

  /**
   * Request from add-teams to current challenges, carrying notificationsCount. It mirrors the team
   * action above in storage, Bundle building, equality and hashing.
   */
  public static class ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges(int notificationsCount) {
      // Always stores the key, so getNotificationsCount never unboxes a missing value.
      this.arguments.put("notificationsCount", notificationsCount);
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges setNotificationsCount(
        int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("notificationsCount")) {
        // Written into the Bundle as an int under the same key name it is stored under in the map.
        int notificationsCount = (Integer) arguments.get("notificationsCount");
        __outBundle.putInt("notificationsCount", notificationsCount);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationsCount() {
      return (int) arguments.get("notificationsCount");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_fragmentCreateChallengeAddTeams_to_fragmentCurrentChallenges;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges that = (ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges) object;
      // With the key always present and the action ID fixed, equality comes down to matching
      // counts.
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
      // Same formula as the team hash: a count of 5 gives 961 + 155 + actionId = 1116 + actionId.
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output shows the action ID and the count inside braces, for example
      // notificationsCount=5.
      return "ActionFragmentCreateChallengeAddTeamsToFragmentCurrentChallenges(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }
  }
}
