/*
 * Base screen for editing a challenge's teams. Subclasses supply the view model, the
 * member-selection navigation, the host fragment id and what happens after creation. initialize
 * injects dependencies and then builds the list adapter once. The Done button checks the view
 * model's team error code and either creates the challenge or shows a toast. onResume subscribes
 * to view model errors, and onPause passes the pause on to the view model.
 */
package com.melsario.myzoneble.features.challenges

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamsAdapter

abstract class FragmentChallengeTeams : NavigationFragmentBase() {
    abstract fun viewModel() : IChallengeTeamViewModel
    lateinit var teamsAdapter: TeamsAdapter
    abstract val actions : ISelectTeamMembersAction
    abstract fun challengeCreated()
    abstract fun navigationFragmentId(): Int
    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun hasWooshkaMenu(): Boolean = false

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectChallenges(this)
        // The adapter is built only on the first call, so later calls keep the same adapter
        // instance and the teams it holds.
        if(!this::teamsAdapter.isInitialized) {
            teamsAdapter = TeamsAdapter(
                context = activity!!,
                viewModel = viewModel(),
                selectTeamMembersAction = actions,
                navigationFragmentId = navigationFragmentId()
            )
        }
        // createRecyclerView dereferences view!!, so initialize has to run once the fragment's
        // view exists.
        createRecyclerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }

        view.findViewById<FloatingActionButton>(R.id.buttonAddTeam).setOnClickListener {
            teamsAdapter.addTeam()
        }

        view.findViewById<ImageView>(R.id.buttonDone).setOnClickListener {
            viewModel().run {
                // Only the code is used here. The list of teams with bad names is ignored.
                val (errorCode, _) = errorsTeam
                if(errorCode == -1) {
                    if(isConnected(true)) {
                        // The loading screen is shown before the request, and challengeCreated
                        // runs only from the success callback.
                        showLoadingScreen()
                        createTeamChallenge {
                            challengeCreated()
                        }
                    }
                } else {
                    // Only invalid team codes reach this branch and show a team message.
                    val message =  when(errorCode) {
                        ChallengeDetailsTeamErrors.TEAM_ERROR_WITHOUT_MEMBERS -> R.string.please_add_some_members_to_all_of_your_teams
                        ChallengeDetailsTeamErrors.TEAM_ERROR_UNIQUE_NAMES -> R.string.please_give_all_of_your_teams_a_unique_name
                        ChallengeDetailsTeamErrors.TEAM_ERROR_NO_TEAMS -> R.string.add_at_least_one_team_to_your_challenge
                        ChallengeDetailsTeamErrors.TEAM_ERROR_ADD_YOURSELF -> R.string.include_self_in_team
                        else -> R.string.please_add_some_members_to_all_of_your_teams
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on each resume. Each emitted string is shown, and an error on
        // the stream itself falls back to the default message.
        viewModel().errorObservable.subscribe(
            {
                showErrorMessage(it)
            }, { showDefaultErrorMessage() }
        )
    }

    override fun onPause() {
        // The view model is paused before the fragment's own onPause runs.
        viewModel().pause()
        super.onPause()
    }

    override fun createLayout(): Int = R.layout.fragment_challenges_create_add_teams
    private fun createRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.listTeams).run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The layout manager is replaced on every call, but the existing adapter is kept, so a
            // repeated initialize does not reset the list.
            if (adapter == null)
                adapter = teamsAdapter
        }
    }
}
