/*
 * Provides the navigation targets reachable from the current-challenges screen as NavDirections
 * values, each pairing an action id with the argument Bundle that the Navigation component passes
 * to the destination. Actions without arguments are wrapped in ActionOnlyNavDirections. The two
 * leaderboard actions use nested classes that null-check their string arguments and keep them in a
 * map. The global menu actions are forwarded unchanged to MainDirections. The class has only
 * static members and a private constructor, so callers use its factory methods instead of
 * instantiating it.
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

public class FragmentCurrentChallenges2Directions {
    /**
     * Private because the class only groups static factory methods.
     */
    private FragmentCurrentChallenges2Directions() {
    }

    @NonNull
    public static ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard actionFragmentCurrentChallengesToFragmentIndividualLeaderboard(
            @NonNull String challengeGuid, @NonNull String teamGuid) {
        // The constructor checks both ids and throws IllegalArgumentException on null, so no
        // action is built with a missing id.
        return new ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard(challengeGuid, teamGuid);
    }

    @NonNull
    public static ActionFragmentCurrentChallengesToFragmentTeamLeaderboard actionFragmentCurrentChallengesToFragmentTeamLeaderboard(
            @NonNull String challengeGuid) {
        return new ActionFragmentCurrentChallengesToFragmentTeamLeaderboard(challengeGuid);
    }

    @NonNull
    public static NavDirections actionFragmentCurrentChallengesToFragmentCreateNewChallenge() {
        // No arguments travel with this action, so the destination receives only the action id and
        // an empty argument Bundle.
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

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMainFeed() {
        // Delegates to MainDirections unchanged, so the action id and any arguments come from
        // there rather than from this class.
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        // Returns the concrete MainDirections type rather than plain NavDirections, keeping that
        // type's own members available to the caller.
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
            int notificationsCount) {
        // The count is passed straight through; how it is stored in the argument Bundle is decided
        // by MainDirections.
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
            @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification,
            boolean me) {
        // Only moveGuid may be null; the three flags are primitives and always have a value.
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
            @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @Nullable String groupName,
          @Nullable String userGuid) {
        // Per the annotations groupGUID is required while groupName and userGuid may be null; all
        // five values pass through unchanged.
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }

    /**
     * Carries a challenge id and a team id to the individual leaderboard; the constructor and both
     * setters keep each value non-null.
     */
    public static class ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard implements NavDirections {
        /**
         * Maps argument name to value; the constructor puts both keys and nothing removes them, so
         * the getters always find a value.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard(
                @NonNull String challengeGuid, @NonNull String teamGuid) {
            // Each argument is checked just before it is stored, so a null challengeGuid throws
            // before teamGuid is examined.
            if (challengeGuid == null) {
              throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
            }
                this.arguments.put("challengeGuid", challengeGuid);
                if (teamGuid == null) {
                  throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("teamGuid", teamGuid);
            }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard setChallengeGuid(
                @NonNull String challengeGuid) {
            // Repeats the constructor's null check so the non-null rule still holds after
            // creation; returning this lets the setters be chained.
            if (challengeGuid == null) {
              throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
            }
                this.arguments.put("challengeGuid", challengeGuid);
                return this;
            }

        @SuppressWarnings("unchecked")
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
            Bundle __result = new Bundle();
            // Both containsKey guards always pass, because the constructor stores both keys; a new
            // Bundle is built on every call, so changes to it do not reach the stored values.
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
        @NonNull
        public String getChallengeGuid() {
            return (String) arguments.get("challengeGuid");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTeamGuid() {
            return (String) arguments.get("teamGuid");
        }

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
            // Compares strings by content, not identity, so actions built from equal but distinct
            // strings are equal.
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

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the fields as 31 * (31 * (31 + h1) + h2) + actionId, using the same fields
            // equals compares; with h1 = 1 and h2 = 2 this is 31 * (31 * 32 + 2) + actionId =
            // 30814 + actionId.
            result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
            result = 31 * result + (getTeamGuid() != null ? getTeamGuid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentCurrentChallengesToFragmentIndividualLeaderboard(actionId=" + getActionId() + "){"
                    + "challengeGuid=" + getChallengeGuid()
                    + ", teamGuid=" + getTeamGuid()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Fixed for the class, so every instance targets the same destination whatever its
            // arguments.
            return R.id.action_fragmentCurrentChallenges_to_fragmentIndividualLeaderboard;
        }
    }

    /**
     * Same pattern as the individual leaderboard action, but it carries only challengeGuid, so the
     * team leaderboard receives no team id.
     */
    public static class ActionFragmentCurrentChallengesToFragmentTeamLeaderboard implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The null check comes before the put, so a null id throws and no instance is returned.
         */
        private ActionFragmentCurrentChallengesToFragmentTeamLeaderboard(@NonNull String challengeGuid) {
            if (challengeGuid == null) {
              throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
            }
                this.arguments.put("challengeGuid", challengeGuid);
            }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentCurrentChallengesToFragmentTeamLeaderboard setChallengeGuid(
                @NonNull String challengeGuid) {
            // Same null check as the constructor; returns this for chaining.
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
            Bundle __result = new Bundle();
            // The guard always passes, because the constructor stores the key.
            if (arguments.containsKey("challengeGuid")) {
                String challengeGuid = (String) arguments.get("challengeGuid");
                __result.putString("challengeGuid", challengeGuid);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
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
            int result = 1;
            // With a challengeGuid hash of h this gives 31 * (31 + h) + actionId, matching the two
            // values equals compares.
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

        @Override
        public int getActionId() {
            return R.id.action_fragmentCurrentChallenges_to_fragmentTeamLeaderboard;
        }
    }
}
