/*
 * Shows the user's current challenges in a vertical RecyclerView and leaves row layouts,
 * leaderboard navigation and the handling of downloaded data to subclasses. The adapter is built
 * only once, on the first view creation, and reused after that. Each new view gets it attached
 * again. From onResume to onPause the fragment listens to the view model's challenge and error
 * streams, and onPause clears those subscriptions after pausing the view model.
 */
package com.melsario.myzoneble.features.challenges.current

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.FragmentType

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

abstract class FragmentCurrentChallenges : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IChallengesViewModel

    private lateinit var currentChallengesList: RecyclerView

    lateinit var adapter: CurrentChallengesAdapter

    private val disposables = CompositeDisposable()

    override fun showActivityToolbar() = true
    override fun hasWooshkaMenu() = true
    override fun getTutorialStartFragmentType(): FragmentType = FragmentType.FRAGMENT_CHALLENGES

    override fun onFragmentBackPressed() {
        super.onFragmentBackPressed()
    }

    /**
     * Injection fills viewModel here, and onViewCreated reads it when building the adapter.
     */
    override fun initialize() {
        super.initialize()
        val application =
            requireActivity().application as MZApplication
        application.injectChallenges(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment fields outlive the view, so when the view is recreated, the existing adapter is
        // kept instead of being built again.
        if(!this::adapter.isInitialized) {
            val challengeLayoutId = getChallengesLayout()
            val goalLayoutId = getGoalLayout()

            adapter = CurrentChallengesAdapter(
                context = requireActivity(),
                viewModel = viewModel,
                challengesLayout = challengeLayoutId,
                goalLayout = goalLayoutId,
                individualClickCallback = this::navigateToIndividualLeaderboard,
                teamClickCallback = this::navigateToTeamLeaderboard,
                isConnected = { isConnected(it) }
            )
        }

        createRecyclerView()
    }


    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        // Every resume subscribes again and onPause clears these, so only one subscription per
        // stream is active while the fragment is resumed.
        disposables.add(viewModel.currentChallengesObservable.subscribe(
            { currentChallengesDownloadComplete(it) },
            {}
        ))

        // A message from the view model is shown unchanged. If the stream itself fails, the
        // default message is shown and that subscription ends.
        disposables.add(viewModel.errorObservable.subscribe(
            { errorMessage -> showErrorMessage(errorMessage) },
            { showDefaultErrorMessage() }
        ))

        viewModel.start()
    }


    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable, so the next onResume can add
     * new subscriptions to it.
     */
    override fun onPause() {
        viewModel.pause()
        disposables.clear()
        super.onPause()
    }

    private fun createRecyclerView() {
        currentChallengesList = requireView().findViewById(R.id.currentChallengesList)

        // Each view creation gives a fresh RecyclerView, so it needs a new layout manager every
        // time.
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        currentChallengesList.layoutManager = manager

        // don't reapply the adapter again
        if (currentChallengesList.adapter == null) {
            currentChallengesList.adapter = adapter
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        super.showErrorMessage(errorMessage)
    }

    /**
     * Subclasses supply the layout resource ids passed to the adapter, the targets of its
     * individual and team click callbacks, and what to do with each list from
     * currentChallengesObservable.
     */
    abstract fun getChallengesLayout(): Int
    abstract fun getGoalLayout(): Int
    abstract fun navigateToIndividualLeaderboard(chalGuid: String, singleTeamGuid: String)
    abstract fun navigateToTeamLeaderboard(chalGuid: String)
    abstract fun currentChallengesDownloadComplete(challenges: List<Any>)

    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

}
