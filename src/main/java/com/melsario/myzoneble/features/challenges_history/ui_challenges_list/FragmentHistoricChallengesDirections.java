/*
 * Builds the navigation actions for the historic-challenges list. One action, to the leaderboard
 * for a single challenge, is defined here with its own argument holder; the rest forward unchanged
 * to MainDirections. The leaderboard action keeps its two required String arguments in a map,
 * checks each for null at construction and in every setter, and turns them into a Bundle on
 * demand. Equality, hashing and toString use those arguments plus the action id, so two actions
 * built with the same values compare equal.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentHistoricChallengesDirections {
  /**
   * Private so that the class is used only through its static factory methods.
   */
  private FragmentHistoricChallengesDirections() {
  }

  @NonNull
  public static ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard actionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard(
      @NonNull String chalGuid, @NonNull String challengeName) {
    // Both values are required; the action's constructor rejects a null in either with an
    // IllegalArgumentException before any navigation is attempted.
    return new ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard(chalGuid, challengeName);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // This and the following global actions forward to MainDirections with their arguments
    // unchanged and keep no state here.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentBodyMetrics()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentEffort()
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * @see MainDirections#actionGlobalMenuFragmentChallengesAndGoals(int)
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

  /**
   * @see MainDirections#actionGlobalMenuFragmentConnectionsTopLevel()
   */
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

  /**
   * @see MainDirections#actionGlobalFragmentMoveSummary2(String, boolean, boolean, boolean)
   */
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

  /**
   * @see MainDirections#actionGlobalFragmentChatComments(String, boolean, boolean, String,
   *     String)
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
      @NonNull String userGuid) {
    // The three String parameters go through in declaration order, so a mix-up between them would
    // not be caught when compiling.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * getActionId supplies the navigation graph action, and getArguments supplies the values that
   * the destination receives under the keys chalGuid and challengeName.
   */
  public static class ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard implements NavDirections {
    /**
     * The map is keyed by argument name, and the getters cast its values back to String. Every
     * write is null-checked first, so after construction both keys are always present with
     * non-null values.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard(
        @NonNull String chalGuid, @NonNull String challengeName) {
      // The check runs before the put, so a rejected value never enters the map; @NonNull alone is
      // not enforced at run time.
      if (chalGuid == null) {
        throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
      }
      arguments.put("chalGuid", chalGuid);
      if (challengeName == null) {
        throw new IllegalArgumentException("Argument \"challengeName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("challengeName", challengeName);
    }

    @NonNull
    public ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard setChalGuid(
        @NonNull String chalGuid) {
      // Returns this so that calls can be chained, as in setChalGuid(a).setChallengeName(b). A
      // null throws and leaves the earlier value in place.
      if (chalGuid == null) {
        throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
      }
      arguments.put("chalGuid", chalGuid);
      return this;
    }

    @NonNull
    public ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard setChallengeName(
        @NonNull String challengeName) {
      if (challengeName == null) {
        throw new IllegalArgumentException("Argument \"challengeName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("challengeName", challengeName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch this
      // action's map.
      Bundle __outBundle = new Bundle();
      // The containsKey guards skip absent keys. Because the constructor puts both keys, the
      // Bundle here always ends up with two String entries.
      if (arguments.containsKey("chalGuid")) {
        String chalGuid = (String) arguments.get("chalGuid");
        __outBundle.putString("chalGuid", chalGuid);
      }
      if (arguments.containsKey("challengeName")) {
        String challengeName = (String) arguments.get("challengeName");
        __outBundle.putString("challengeName", challengeName);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChalGuid() {
      // Returns the stored value, which is non-null after construction because every write is
      // null-checked.
      return (String) arguments.get("chalGuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeName() {
      return (String) arguments.get("challengeName");
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph; it also feeds equals and hashCode.
      return R.id.action_fragmentHistoricChallenges_to_fragmentHistoricChallengeLeaderboard;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard that = (ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard) object;
      // Key presence is compared before values, because get returns null for a missing key as well
      // as for a stored null.
      if (arguments.containsKey("chalGuid") != that.arguments.containsKey("chalGuid")) {
        return false;
      }
      // A null-aware comparison: two nulls count as equal, and otherwise String.equals decides.
      if (getChalGuid() != null ? !getChalGuid().equals(that.getChalGuid()) : that.getChalGuid() != null) {
        return false;
      }
      if (arguments.containsKey("challengeName") != that.arguments.containsKey("challengeName")) {
        return false;
      }
      if (getChallengeName() != null ? !getChallengeName().equals(that.getChallengeName()) : that.getChallengeName() != null) {
        return false;
      }
      // The same arguments under a different action id are not equal; for this class the id is a
      // fixed resource, so this check never fails between two of its instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields that equals uses, so equal actions hash alike. With chalGuid hash
      // h1 and challengeName hash h2, the result is 31*(31*(31+h1)+h2)+actionId, and int overflow
      // wraps silently.
      int result = 1;
      result = 31 * result + (getChalGuid() != null ? getChalGuid().hashCode() : 0);
      result = 31 * result + (getChallengeName() != null ? getChallengeName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For chalGuid abc and challengeName Run, this gives the class name, then (actionId=<id>),
      // then {chalGuid=abc, challengeName=Run}.
      return "ActionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard(actionId=" + getActionId() + "){"
          + "chalGuid=" + getChalGuid()
          + ", challengeName=" + getChallengeName()
          + "}";
    }
  }
}
