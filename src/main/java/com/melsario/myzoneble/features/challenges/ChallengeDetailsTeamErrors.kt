/*
 * Checks a subclass's team list and reports the first rule it breaks as a numeric code. The checks
 * run in a fixed order: a null or empty list, blank or repeated names, teams with no members, and
 * finally whether the user's guid is on any team. Only the name rule also returns the teams that
 * broke it.
 */
package com.melsario.myzoneble.features.challenges

import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo

abstract class ChallengeDetailsTeamErrors {
    companion object {
        const val TEAM_ERROR_ADD_YOURSELF = 101
        const val TEAM_ERROR_NO_TEAMS = 102
        const val TEAM_ERROR_UNIQUE_NAMES = 103
        const val TEAM_ERROR_WITHOUT_MEMBERS = 104
    }

    abstract val teams : List<TeamInfo>?

    // Returns -1 as the error code when the teams are valid
    fun getErrorsTeam(userGuid: String): Pair<Int, List<TeamInfo>?> =
        teams?.let { teams ->

            if(teams.isEmpty())
                Pair(TEAM_ERROR_NO_TEAMS, null)
            else {

                // Teams without a name or sharing their name with another team
                val teamsWithSameName = teams.filter { iTeamInfo ->
                    iTeamInfo.teamName == "" || teams.count { it.teamName == iTeamInfo.teamName } > 1

                }

                when {
                    // With names "A", "A" and "", all three teams are returned, because each name
                    // is blank or counted more than once.
                    teamsWithSameName.isNotEmpty() -> Pair(TEAM_ERROR_UNIQUE_NAMES, teamsWithSameName)
                    teams.any { it.members.isEmpty() } -> Pair(TEAM_ERROR_WITHOUT_MEMBERS, null)
                    // Reaching this line means every name is unique and every team has members, so
                    // -1 only needs the user to appear on some team.
                    teams.flatMap { it.members }.contains(userGuid) -> Pair(-1, null)
                    else -> Pair(TEAM_ERROR_ADD_YOURSELF, null)
                }

            }

        } ?: Pair(TEAM_ERROR_NO_TEAMS, null)
}
