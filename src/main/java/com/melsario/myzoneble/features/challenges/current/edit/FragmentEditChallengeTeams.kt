/*
 * Shows the teams of an existing team challenge for editing, reusing FragmentChallengeTeams with
 * the edit view model. onViewCreated asks the view model to load the challenge from the guid
 * argument and then refreshes the teams adapter so the loaded teams appear. Picking a team's
 * members navigates through SelectEditTeamMembersAction, and challengeCreated returns to the
 * current challenges screen.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.FragmentChallengeTeams
import com.melsario.myzoneble.features.challenges.ISelectTeamMembersAction
import javax.inject.Inject

class FragmentEditChallengeTeams : FragmentChallengeTeams() {

    @Inject
    lateinit var viewModel: IEditTeamChallengeViewModel

    override fun viewModel(): IEditTeamChallengeViewModel {
        return viewModel
    }

    /**
     * A new action object is built on each read.
     */
    override val actions: ISelectTeamMembersAction get() {
        return SelectEditTeamMembersAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val arguments = FragmentEditChallengeTeamsArgs.fromBundle(it)
            viewModel.editTeamChallenge(arguments.challengeGuid)
        }
        // Runs even without arguments, redrawing whatever teams the view model already holds.
        teamsAdapter.notifyDataSetChanged()
    }

    override fun challengeCreated() {
        view!!.findNavController().popBackStack(R.id.fragmentCurrentChallenges, false)
    }

    override fun navigationFragmentId(): Int {
        return R.id.fragmentEditChallengeTeams
    }
}
