/*
 * Tracks the edits made to the teams of an existing challenge and works out what has to change on
 * save. editedTeams starts as copies of the initial teams, and callers mutate it. The diff methods
 * compare it with initialTeams by teamGuid to find deleted teams, removed members and the teams to
 * send. The inherited teams property exposes the edited list.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeTeam
import com.melsario.myzoneble.features.challenges.ChallengeDetailsTeamErrors
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo

class EditTeamChallengeDetails(
    val editChallengeGuid: String,
    private val initialTeams: List<TeamInfo>
) : ChallengeDetailsTeamErrors() {
    /**
     * Each TeamInfo is new, but its members list is the same reference as the initial team's.
     */
    var editedTeams: MutableList<TeamInfo> =
        initialTeams.map { TeamInfo(it.members, it.teamName, it.teamGuid) }.toMutableList()

    /**
     * Example: initial A, B and an unsaved team, edited A gives [B]. Teams with a null guid are
     * never returned.
     */
    fun getTeamsToDelete(): List<String> {
        val editedGuids = editedTeams.map { it.teamGuid }
        return initialTeams
            .filter { it.teamGuid != null && !editedGuids.contains(it.teamGuid) }
            .map { it.teamGuid!! }
    }

    /**
     * Example: initial A{x,y}, edited A{y,z} gives A→[x]. A team that was removed entirely maps to
     * an empty list.
     */
    fun getMembersToDelete(): HashMap<String, List<String>> {
        val result = HashMap<String, List<String>>()
        initialTeams.forEach {
            val toDeleteIds = mutableListOf<String>()
            val editedTeam = editedTeams.find { e -> e.teamGuid == it.teamGuid }
            if (editedTeam != null) {
                toDeleteIds.addAll(it.members.filter { m -> !editedTeam.members.contains(m) })
            }
            if (it.teamGuid != null) {
                result[it.teamGuid] = toDeleteIds
            }
        }

        return result
    }

    fun getTeamsToEdit(): List<CreateTeamChallengeTeam> =
        editedTeams.map { CreateTeamChallengeTeam(it.teamName, it.members, it.teamGuid) }

    override val teams: List<TeamInfo> get() = editedTeams

}
