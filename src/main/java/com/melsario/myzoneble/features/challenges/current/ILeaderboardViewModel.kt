/*
 * Contract for challenge leaderboard screens. Titles, names, ownership checks and individual, team
 * and single-team leaderboards are returned synchronously. Errors, leaving a challenge and loaded
 * challenge details arrive through observables instead. Membership, deletion and connection
 * actions return nothing, except setSelectedConnections, which reports completion through its
 * onSuccess callback.
 */
package com.melsario.myzoneble.features.challenges.current

import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.DisplayLeaderboardMember
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.DisplayLeaderboardTeam

import io.reactivex.Observable

import kotlin.Unit

interface ILeaderboardViewModel {

    fun pause()

    fun getTopBarTitleForTeamChallenge(challengeGuid: String, teamGuid: String) : String
    fun getTeamChallenge(fromRefresh: Boolean) : Boolean
    fun getChallengeName(challengeGuid: String): String
    val errorObservable : Observable<String>
    fun deleteChallenge(challengeGuid: String)
    fun leaveChallenge(challengeGuid: String)
    fun getIndividualChallenge(chalGuid: String, edit: Boolean, fromRefresh: Boolean): Boolean
    fun getConnectionsForAddingToChallenge(challengeGuid: String): List<DisplayConnection>
    fun getIndividualLeaderboard(challengeGuid: String): List<DisplayLeaderboardMember>
    fun getTeamLeaderboard(challengeGuid: String): List<DisplayLeaderboardTeam>
    fun getSingleTeamLeaderboard(challengeGuid: String, teamGuid: String): List<DisplayLeaderboardMember>
    fun sendConnectionRequest(userGuid: String)
    fun blockConnection(userGuid: String)
    fun isOwner(challengeGuid: String): Boolean
    fun isIndividualChallengeEditable(challengeGuid : String): Boolean
    fun setSelectedConnections(challengeGuid: String, connections: List<DisplayConnection>, onSuccess: () -> Unit)
    /**
     * Emits Unit, so subscribers learn only that the event happened and receive no data.
     */
    val leftChallengeObservable: Observable<Unit>
    val challengeDetailsObservable: Observable<Boolean>
}
