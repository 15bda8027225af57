/*
 * Provides the team-setup step of challenge creation on top of the shared `FragmentChallengeTeams`
 * logic. It supplies the injected create view model, a member-selection action and this screen's
 * destination id. Once the challenge is created, it returns the user to the current-challenges
 * screen.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams

import androidx.navigation.findNavController

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.FragmentChallengeTeams
import com.melsario.myzoneble.features.challenges.ISelectTeamMembersAction
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel

import javax.inject.Inject

class FragmentCreateChallengeAddTeams2 : FragmentChallengeTeams() {

    @Inject
    lateinit var viewModel: ICreateChallengeViewModel

    override fun viewModel(): ICreateChallengeViewModel = viewModel

    /**
     * The getter builds a new `SelectAddTeamMembersAction` on every access.
     */
    override val actions: ISelectTeamMembersAction get() = SelectAddTeamMembersAction()
    override fun navigationFragmentId(): Int = R.id.fragmentCreateChallengeAddTeams

    override fun challengeCreated() {
        // Passing `false` keeps `fragmentCurrentChallenges` itself on the stack and removes only
        // the destinations above it.
        view.findNavController().popBackStack(R.id.fragmentCurrentChallenges, false)
    }

}
