/*
 * Builds the navigation directions that leave the current-challenges screen. Three local actions
 * take no arguments and wrap their action id in ActionOnlyNavDirections. Two local actions carry
 * challenge and team identifiers in the nested NavDirections classes below. Every global action
 * forwards to MainDirections unchanged, so this screen's code can reach them through one class.
 * Each nested class keeps its arguments in a map that its constructor fills, rejects null in the
 * constructor and setters, copies the map into a new Bundle on getArguments, and compares
 * instances by argument values plus action id.
 */
package com.melsario.myzoneble.features.challenges.current;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class FragmentCurrentChallengesMainDirections {
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * factories.
   */
  private FragmentCurrentChallengesMainDirections() {
  }

  /**
   * Both identifiers are required, and a null for either makes the constructor throw
   * IllegalArgumentException, so no directions object is returned.
   */
  @NonNull
  public static ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard actionFragmentCurrentChallengesToFragmentIndividualLeaderboard(
      @NonNull String challengeGuid, @NonNull String teamGuid) {
    return new ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard(challengeGuid, teamGuid);
  }

  /**
   * A null challengeGuid throws IllegalArgumentException in the constructor before any object
   * reaches the caller.
   */
  @NonNull
  public static ActionFragmentCurrentChallengesToFragmentTeamLeaderboard actionFragmentCurrentChallengesToFragmentTeamLeaderboard(
      @NonNull String challengeGuid) {
    return new ActionFragmentCurrentChallengesToFragmentTeamLeaderboard(challengeGuid);
  }

  /**
   * These directions carry only the action id and no arguments, so the destination must not expect
   * any keys in its argument bundle.
   */
  @NonNull
  public static NavDirections actionFragmentCurrentChallengesToFragmentCreateNewChallenge() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCurrentChallenges_to_fragmentCreateNewChallenge);
  }

  @NonNull
  public static NavDirections actionFragmentCurrentChallengesToFragmentHistoricChallenges() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCurrentChallenges_to_fragmentHistoricChallenges);
  }

  @NonNull
  public static NavDirections actionFragmentCurrentChallengesToFragmentChallengeInvitations() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCurrentChallenges_to_fragmentChallengeInvitations);
  }

  /**
   * This and every global factory below return exactly what the matching MainDirections call
   * returns, with arguments passed in the same order.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentMenu();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * The notification count is passed through unchanged, with no range check here.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentChatsList();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentConnectionsSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnections() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentConnections();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentHelp() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentHelp();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentBookingLandingPage();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentActivities() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentActivities();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentCombinedUserData();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentNotifications();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSupport() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentSupport();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentCalendar() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentFilters() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentFilters();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSearch() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentGlobalSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentDevices() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentDevices();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentMembershipCard() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentMembershipCard();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The four values are forwarded positionally, and the three booleans share a type, so swapping
   * them still compiles but sends the wrong flags.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentWebView() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * Three of the five parameters are Strings, so an argument order mixed up at the call site
   * compiles silently and is forwarded as is.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Unlike the other String arguments in this class, serialNumber may be null and is passed
   * straight through.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @Nullable String serialNumber) {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFriendsOfFriends() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFriendsOfFriends();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsPermissions() {
    return com.melsario.myzoneble.MainDirections.actionGlobalSettingsPermissions();
  }

  @NonNull
  public static NavDirections actionGlobalFilterCreate() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFilterCreate();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Directions to the individual leaderboard that carry both a challenge and a team identifier
   * under fixed keys.
   */
  public static class ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard implements NavDirections {
    /**
     * The map is keyed by argument name, and the constructor stores both keys, so after
     * construction each key is present and its value is non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard(
        @NonNull String challengeGuid, @NonNull String teamGuid) {
      // The challenge identifier is checked and stored before the team identifier is checked, but
      // a throw discards the half-built object, so callers never see it.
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
     * The setter replaces the value under the same key and returns this, so calls can be chained,
     * and null is rejected just as in the constructor.
     */
    @NonNull
    public ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard setChallengeGuid(
        @NonNull String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @NonNull
    public ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard setTeamGuid(
        @NonNull String teamGuid) {
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls do not change a Bundle handed
      // out earlier.
      Bundle __outBundle = new Bundle();
      // The key is always present here because the constructor stores it, and the Bundle keys must
      // match the names the destination reads.
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __outBundle.putString("challengeGuid", challengeGuid);
      }
      if (arguments.containsKey("teamGuid")) {
        String teamGuid = (String) arguments.get("teamGuid");
        __outBundle.putString("teamGuid", teamGuid);
      }
      return __outBundle;
    }

    /**
     * The cast is safe because only Strings are stored under this key, and the result is non-null
     * because null is rejected on every write.
     */
    @NonNull
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    @NonNull
    public String getTeamGuid() {
      return (String) arguments.get("teamGuid");
    }

    /**
     * Two instances are equal when they have the same class, the same keys, equal identifiers and
     * the same action id, for example two objects built from the same challenge and team strings.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard that = (ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard) object;
      if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
        return false;
      }
      // This comparison also allows a null value on either side, although the constructor and
      // setters never store null.
      if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
        return false;
      }
      if (arguments.containsKey("teamGuid") != that.arguments.containsKey("teamGuid")) {
        return false;
      }
      if (getTeamGuid() != null ? !getTeamGuid().equals(that.getTeamGuid()) : that.getTeamGuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For example, with challenge hash 5, team hash 7 and action id 100, the result is 31 + 5 =
     * 36, then 36 * 31 + 7 = 1123, then 1123 * 31 + 100 = 34913, and larger values wrap around as
     * int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      result = 31 * result + (getTeamGuid() != null ? getTeamGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The result has the form "Name(actionId=N){challengeGuid=..., teamGuid=...}" and is meant for
     * logging only.
     */
    @Override
    public String toString() {
      return "ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + ", teamGuid=" + getTeamGuid()
          + "}";
    }

    /**
     * The action id is fixed per class, and equals and hashCode include it next to the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragmentCurrentChallenges_to_fragmentIndividualLeaderboard;
    }
  }

  /**
   * Directions to the team leaderboard that carry one required challenge identifier, with the same
   * map, validation and Bundle rules as the individual variant.
   */
  public static class ActionFragmentCurrentChallengesToFragmentTeamLeaderboard implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentCurrentChallengesToFragmentTeamLeaderboard(
        @NonNull String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
    }

    @NonNull
    public ActionFragmentCurrentChallengesToFragmentTeamLeaderboard setChallengeGuid(
        @NonNull String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      // This overwrites the earlier value under the same key and returns this for chaining.
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call copies the single stored identifier into a new Bundle under the key the
      // destination reads.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __outBundle.putString("challengeGuid", challengeGuid);
      }
      return __outBundle;
    }

    @NonNull
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equality requires the same class, an equal challenge identifier and the same action id.
      ActionFragmentCurrentChallengesToFragmentTeamLeaderboard that = (ActionFragmentCurrentChallengesToFragmentTeamLeaderboard) object;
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
      // For example, with challenge hash 5 and action id 100, the result is 31 + 5 = 36, then 36 *
      // 31 + 100 = 1216.
      int result = 1;
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCurrentChallengesToFragmentTeamLeaderboard(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + "}";
    }

    /**
     * This id selects the navigation action, so it must match an action defined for the
     * current-challenges destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragmentCurrentChallenges_to_fragmentTeamLeaderboard;
    }
  }
}
