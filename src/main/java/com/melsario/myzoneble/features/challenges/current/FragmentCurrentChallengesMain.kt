/*
 * Shows the list of current challenges as a variant of FragmentCurrentChallenges, supplying its
 * card and screen layouts and its routes to the individual and team leaderboards. When the view is
 * created, it wires the history, create and invitations buttons and subscribes to the invite
 * count, which shows or hides the invitations banner. It also starts the pull-to-refresh spinner.
 * The spinner is cleared only by the base-class callbacks for a finished download or an error. The
 * invite-count subscription lives from onViewCreated until onDestroyView, which disposes it.
 */
package com.melsario.myzoneble.features.challenges.current

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import io.reactivex.disposables.Disposable

class FragmentCurrentChallengesMain : FragmentCurrentChallenges() {
    /**
     * Assigned in onViewCreated, so the overrides that stop the spinner depend on the view having
     * been created first.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Challenges")
    }

    /**
     * Builds the generated navigation action with both IDs as arguments. If navigate throws
     * IllegalArgumentException, the exception is caught and the user stays on this screen.
     */
    override fun navigateToIndividualLeaderboard(chalGuid: String, singleTeamGuid: String) {
        val leaderboard: NavDirections =
                FragmentCurrentChallengesMainDirections.actionFragmentCurrentChallengesToFragmentIndividualLeaderboard(chalGuid, singleTeamGuid)
        try {
            Navigation.findNavController(view!!).navigate(leaderboard);
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Works the same way as the individual route, but only the challenge GUID is passed.
     */
    override fun navigateToTeamLeaderboard(chalGuid: String) {

        val leaderboard: NavDirections =
                FragmentCurrentChallengesMainDirections.actionFragmentCurrentChallengesToFragmentTeamLeaderboard(chalGuid)
        try {
            Navigation.findNavController(view!!).navigate(leaderboard);
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun getGoalLayout(): Int {
        return R.layout.cell_challenge_goal_card
    }

    override fun getChallengesLayout(): Int {
        return R.layout.cell_challenge_card
    }

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_2
    }

    /**
     * Holds the invite-count subscription so that onDestroyView can dispose it.
     */
    private var challengeInviteCountObserver : Disposable? = null;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.buttonHistory).setOnClickListener { navigate(R.id.action_fragmentCurrentChallenges_to_fragmentHistoricChallenges) }

        view.findViewById<ImageView>(R.id.buttonCreate).setOnClickListener { navigate(R.id.action_fragmentCurrentChallenges_to_fragmentCreateNewChallenge) }

        view.findViewById<ConstraintLayout>(R.id.layoutInvitations).setOnClickListener {
            // The shared DownloadOnEnter flag is set before navigate is called, so it already
            // holds true when the invitations screen is created.
            DownloadOnEnter.challengeInvitations = true
            navigate(R.id.action_fragmentCurrentChallenges_to_fragmentChallengeInvitations)
        }

        // Any count of zero or below hides both the banner and the badge. For example, a count of
        // 3 shows the banner and a badge reading "3".
        challengeInviteCountObserver = viewModel.observeChallengeInviteCount({ count: Int ->
            if (count <= 0) {
                view.findViewById<ConstraintLayout>(R.id.layoutInvitations).visibility = View.GONE;
                view.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility = View.GONE;

            } else {
                view.findViewById<ConstraintLayout>(R.id.layoutInvitations).visibility = View.VISIBLE;
                view.findViewById<TextView>(R.id.textChallengeNotificationsCountHolder).text = count.toString();
                view.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility = View.VISIBLE;
            }
        })

        swipeRefreshLayout = view.findViewById(R.id.swiper)
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            // The spinner is turned on before the connectivity check. If the device is offline, no
            // download is started, so no completion callback will turn the spinner off.
            if (isConnected(true)) {
                viewModel.getAllChallenges()
            }
        }

        // Turned on for the first load and cleared by currentChallengesDownloadComplete or
        // showErrorMessage.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The invite-count subscription made in onViewCreated is disposed here, so it stops
        // updating the views once the view is destroyed.
        challengeInviteCountObserver?.dispose()
    }

    override fun showErrorMessage(errorMessage: String) {
        super.showErrorMessage(errorMessage)
        swipeRefreshLayout.isRefreshing = false
    }

    override fun currentChallengesDownloadComplete(challenges: List<Any>) {
        swipeRefreshLayout.isRefreshing = false
        hideLoadingScreen()
        // toMutableList gives the adapter its own new list rather than the caller's list.
        adapter.items = challenges.toMutableList()
    }
}
