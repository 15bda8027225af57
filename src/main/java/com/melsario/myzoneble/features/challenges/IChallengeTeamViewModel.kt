/*
 * Contract between the team screen and its state. Teams are addressed by index, and members and
 * connections are referred to by guid strings. errorsTeam has the same shape as getErrorsTeam's
 * result, and errorObservable streams messages that the screen displays.
 */
package com.melsario.myzoneble.features.challenges

import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import io.reactivex.Observable

interface IChallengeTeamViewModel {

    val teams : List<TeamInfo>
    /**
     * A first value of -1 means the teams are valid; FragmentChallengeTeams only creates the
     * challenge in that case.
     */
    val errorsTeam: Pair<Int, List<TeamInfo>?>
    val errorObservable : Observable<String>

    fun addTeam(teamInfo: TeamInfo)
    fun deleteTeam(teamIndex: Int)
    fun getCurrentTeamMembers(teamIndex: Int): List<String>
    fun getTeamName(teamIndex: Int): String
    fun getConnections(teamIndex: Int): List<DisplayConnection>
    fun getConnectionsOnOtherTeams(teamIndex: Int): List<String>
    fun addConnectionsToTeam(teamIndex: Int, guids: List<String>)
    fun addConnectionsToTeam2(teamIndex: Int, connections: List<DisplayConnection>)
    fun setTeamName(teamIndex: Int, teamName: String)
    fun createTeamChallenge(onSuccess: () -> Unit)
    fun pause()


}
