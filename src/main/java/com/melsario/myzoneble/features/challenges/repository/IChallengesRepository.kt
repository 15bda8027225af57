/*
 * Defines the operations on challenges, goals, teams, connections and leaderboards, each keyed by
 * a challenge, goal or team guid string. Methods that return Single give a deferred result that
 * only runs once a caller subscribes. The remaining methods return their value straight to the
 * caller. The recency checks take a span in seconds and answer only yes or no.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.challenges.Challenge
import com.melsario.myzoneble.Retrofit.challenges.Data
import com.melsario.myzoneble.Retrofit.challenges.ResponseDeleteChallenge
import com.melsario.myzoneble.Retrofit.challenges.TeamChallenges
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeTeam
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.DisplayLeaderboardMember
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.DisplayLeaderboardTeam

import io.reactivex.Single

interface IChallengesRepository {
    fun getIndividualChallenges(): Single<List<Challenge>>
    fun getTeamChallenges(): Single<List<Data>>
    fun getIndividualChallenge(chalGuid: String): Single<Challenge>

    /**
     * Elements are typed Any, so a caller must check each element's type before using it.
     */
    fun getAllChallenges(): Single<List<Any>>
    /**
     * Returns a plain list rather than a Single, so the caller gets it without subscribing.
     */
    fun getAllChallengesFromCache(): List<Any>
    fun deleteChallenge(challengeGuid: String): Single<ResponseDeleteChallenge>

    fun deleteGoal(goalGuid: String): Single<Response>
    fun leaveChallenge(challengeGuid: String): Single<Response>
    /**
     * The leaderboard comes back as display rows, already converted for the screen.
     */
    fun getIndividualLeaderboard(challengeGuid: String): List<DisplayLeaderboardMember>
    fun getChallengeName(challengeGuid: String): String
    fun editTeam(chalGuid: String, teams: List<CreateTeamChallengeTeam>): Single<TeamChallenges>
    /**
     * Null is a possible answer separate from an empty list, so callers must handle both.
     */
    fun getTeamsForChallenge(chalGuid: String): List<TeamInfo>?
    fun getConnectionsForAddingToChallenge(challengeGuid: String): List<DisplayConnection>
    /**
     * Sends the chosen connections for the given challenge and emits the Response that comes back.
     */
    fun setSelectedConnections(challengeGuid: String, connections: List<DisplayConnection>): Single<Response>
    fun isSingleTeamChallenge(challengeGuid: String): Boolean
    fun getSingleTeamLeaderboard(challengeGuid: String, teamGuid: String): List<DisplayLeaderboardMember>
    fun getChallengeTeamName(challengeGuid: String, teamGuid: String): String
    fun isIndividualChallengeDownloaded(challengeGuid: String): Boolean
    fun getTeamLeaderboard(challengeGuid: String): List<DisplayLeaderboardTeam>
    fun isOwner(challengeGuid: String): Boolean
    /**
     * Seconds sets how far back an update still counts as recent.
     */
    fun hasIndividualChallengeBeenUpdatedRecently(seconds: Int): Boolean
    fun hasTeamChallengeBeenUpdatedRecently(seconds: Int): Boolean
    fun isIndividualChallengeEditable(challengeGuid: String): Boolean
}
