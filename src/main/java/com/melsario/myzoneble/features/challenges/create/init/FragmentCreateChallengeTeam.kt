/*
 * The team-challenge setup screen marks the challenge as not individual on every start. It reuses
 * the individual layout but hides the challenge-type card, so the date-or-MEPs choice is not shown
 * here. When done, it moves on to adding teams.
 */
package com.melsario.myzoneble.features.challenges.create.init

import android.os.Bundle
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.melsario.myzoneble.R

class FragmentCreateChallengeTeam : FragmentCreateChallenge() {
    override fun onStart() {
        super.onStart()

        viewModel.challengeDetails.individual = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialCardView>(R.id.cardChallengeType).visibility = View.GONE
    }

    override fun topBarTitle(): String {
        return getString(R.string.create_team_challenge)
    }

    override fun done() {
        navigate(R.id.action_fragmentCreateNewChallengeTeam_to_fragmentCreateChallengeAddTeams)
    }

    override fun createLayout(): Int {
        // Because this layout is shared, cardChallengeType exists here and is hidden in
        // onViewCreated.
        return R.layout.fragment_challenges_create_individual
    }


}
