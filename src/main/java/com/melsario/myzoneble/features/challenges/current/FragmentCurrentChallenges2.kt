/*
 * Shows the user's current challenges in a vertical list with pull-to-refresh, a
 * pending-invitations row with a count badge, and buttons that navigate to history, challenge
 * creation and invitations. The application injects the view model in initialize, before the view
 * is built. Each onResume subscribes to the list, error and invite-count streams and calls
 * viewModel.start(). Each onPause calls viewModel.pause() and then disposes all three
 * subscriptions. A list emission hides the loading screen, stops the refresh spinner and replaces
 * the adapter's items. An error emission shows the message and also stops the spinner.
 */
package com.melsario.myzoneble.features.challenges.current

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.features.challenges.DownloadOnEnter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FragmentCurrentChallenges2 : NavigationFragmentBase() {

    /**
     * Kept only so onPause can dispose it. A new subscription is assigned on every onResume.
     */
    private var challengeInviteCountObserver: Disposable ?= null

    private var currentChallengesObserver: Disposable ?= null

    private var errorObserver: Disposable ?= null

    private lateinit var currentChallengesList: RecyclerView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var viewModel: IChallengesViewModel

    /**
     * Created at most once per fragment instance, so a recreated view reuses the same adapter and
     * its current items.
     */
    lateinit var adapter: CurrentChallengesAdapter


    override fun getTutorialStartFragmentType(): FragmentType {
        return FragmentType.FRAGMENT_CHALLENGES
    }

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectChallenges(this)
        // This loading screen stays up until the first list emission reaches
        // currentChallengesDownloadComplete.
        if (DownloadOnEnter.challenges) {
            showLoadingScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isInitialized check keeps an existing adapter when the view is created again.
        if (::adapter.isInitialized.not()) {
            adapter = CurrentChallengesAdapter(activity!!, viewModel, this::isConnected)
        }
        createRecyclerView()
        swipeRefreshLayout = view.findViewById(R.id.swiper)
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            // The spinner is turned on before this check. When the call returns false, no request
            // is made and nothing here turns the spinner off.
            if (isConnected(true)) {
                viewModel.getAllChallenges()
            }
        }
        fragmentFullyStarted()

        view.findViewById<ImageView>(R.id.buttonHistory).setOnClickListener {
            navigate(R.id.action_fragmentCurrentChallenges_to_fragmentHistoricChallenges)
        }
        view.findViewById<ImageView>(R.id.buttonCreate).setOnClickListener {
            navigate(R.id.action_fragmentCurrentChallenges_to_fragmentCreateNewChallenge)
        }
        view.findViewById<ConstraintLayout>(R.id.layoutInvitations).setOnClickListener {
            // The shared flag is raised before navigating so the invitations screen can read it.
            DownloadOnEnter.challengeInvitations = true
            navigate(R.id.action_fragmentCurrentChallenges_to_fragmentChallengeInvitations)
        }
    }


    override fun onResume() {
        super.onResume()
        currentChallengesObserver = viewModel.currentChallengesObservable.subscribe { currentChallengesDownloadComplete(it) }
        // The first lambda handles each emitted message. The second runs if the stream itself
        // fails, and after that this subscription receives nothing more.
        errorObserver = viewModel.errorObservable.subscribe(
            { showErrorMessage(it) },
            { showDefaultErrorMessage() }
        )
        // Shows the invitations row and its badge only while there are pending invitations
        challengeInviteCountObserver = viewModel.observeChallengeInviteCount { invitations ->
            if (invitations <= 0) {
                view.findViewById<ConstraintLayout>(R.id.layoutInvitations).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility = View.GONE
            } else {
                view.findViewById<ConstraintLayout>(R.id.layoutInvitations).visibility = View.VISIBLE
                // A count of 3, for example, shows "3" in the badge. Zero or a negative count
                // takes the branch above and hides both layouts.
                view.findViewById<TextView>(R.id.textChallengeNotificationsCountHolder).setText(invitations.toString())
                view.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility = View.VISIBLE
            }
        }
        // The spinner stays on until a list emission or showErrorMessage turns it off.
        swipeRefreshLayout.isRefreshing = true
        viewModel.start()
    }



    override fun onPause() {
        // Pauses the view model before the subscriptions are disposed, so no callback touches the
        // views after this method.
        viewModel.pause()
        super.onPause()
        challengeInviteCountObserver?.dispose()
        currentChallengesObserver?.dispose()
        errorObserver?.dispose()
    }

    private fun createRecyclerView() {
        currentChallengesList = view.findViewById(R.id.currentChallengesList)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        currentChallengesList.layoutManager = linearLayoutManager
        // Attaches the adapter only when the list has none, so an adapter that is already attached
        // is not replaced.
        if (currentChallengesList.adapter == null) {
            currentChallengesList.adapter = adapter
        }
    }


    override fun showErrorMessage(errorMessage: String?) {
        super.showErrorMessage(errorMessage)
        swipeRefreshLayout.isRefreshing = false
    }

    private fun currentChallengesDownloadComplete(challenges : List<Any>){
        hideLoadingScreen()
        swipeRefreshLayout.isRefreshing = false
        // Replaces the adapter's whole item set with a mutable copy of the emitted list.
        adapter.items = challenges.toMutableList()
    }

    override fun hasWooshkaMenu() = true

    override fun createLayout() = R.layout.fragment_challenges_2

    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


}
