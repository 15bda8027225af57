/*
 * Turns a team index into generated navigation directions from the add-teams screen to member
 * selection. The index is passed as the action's argument.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams

import androidx.navigation.NavDirections

import com.melsario.myzoneble.features.challenges.ISelectTeamMembersAction

class SelectAddTeamMembersAction : ISelectTeamMembersAction {
    override fun getAction(teamIndex: Int): NavDirections {
        return FragmentCreateChallengeAddTeams2Directions.actionFragmentCreateChallengeAddTeamsToFragmentChallengeSelectMembersTeam(teamIndex)
    }
}
