/*
 * Maps a team index to the navigation action from the edit teams screen to the team member
 * selection screen.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import androidx.navigation.NavDirections
import com.melsario.myzoneble.features.challenges.ISelectTeamMembersAction

class SelectEditTeamMembersAction : ISelectTeamMembersAction {
    override fun getAction(teamIndex: Int): NavDirections {
        return FragmentEditChallengeTeamsDirections.actionFragmentEditChallengeTeamsToFragmentChallengeSelectMembersTeam(teamIndex)
    }
}
