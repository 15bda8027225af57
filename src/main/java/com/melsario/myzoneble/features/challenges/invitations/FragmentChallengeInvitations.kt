/*
 * Shows a pull-to-refresh, endlessly scrolling list of challenge invitations driven by an injected
 * view model. Dependencies are injected in initialize, the adapter is built once in onViewCreated,
 * and the view model's invitation and error streams are subscribed in onResume and released in
 * onPause, with start and pause called around them. Each invitation update either replaces or
 * extends the adapter's items, and every event on either stream stops the refresh spinner.
 * Scrolling toward the end requests older invitations, but only once the list already holds items.
 */
package com.melsario.myzoneble.features.challenges.invitations

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.EndlessRecyclerViewScrollListener
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FragmentChallengeInvitations : NavigationFragmentBase() {

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectChallenges(this)
    }

    @Inject
    lateinit var viewModel: IChallengeInvitationsViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    private lateinit var adapter: ChallengeInvitationsAdapter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private val disposables = CompositeDisposable()

    override fun createLayout(): Int {
        return R.layout.fragment_challenge_invitations
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context
        // The adapter survives view recreation, so loaded items are kept; it is only built while a
        // context is attached.
        if (!this::adapter.isInitialized && context != null) {
            adapter = ChallengeInvitationsAdapter(context, activity as Activity, viewModel, newFragmentOpener)
        }

        createRecyclerView()

        val fakeTopBarArrowPlaceHolder = view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder)
        fakeTopBarArrowPlaceHolder.setOnClickListener { Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack() }

        swipeRefreshLayout = view.findViewById(R.id.swiper)
        // The spinner turned on here is turned off by the doOnEach steps in onResume.
        swipeRefreshLayout.setOnRefreshListener { swipeRefreshLayout.isRefreshing = true; viewModel.refresh() }
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions live only between onResume and onPause, so updates reach the list only
        // while the screen is in the foreground; results are moved to the main thread because they
        // touch views.
        disposables.add(viewModel.challengeInvitationsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { swipeRefreshLayout.isRefreshing = false }
            .subscribe { onChallengeInvitationsReady(it) })

        disposables.add(viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { swipeRefreshLayout.isRefreshing = false }
            .subscribe({ showErrorMessage(it) }, { showDefaultErrorMessage() }))

        // Called only after both streams are subscribed.
        viewModel.start()
    }

    override fun onPause() {
        viewModel.pause()
        // clear rather than dispose, so the same container can take new subscriptions on the next
        // onResume.
        disposables.clear()
        super.onPause()
    }

    private fun createRecyclerView() {
        val list = view.findViewById<RecyclerView>(R.id.challengesInvitationsList)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        list.layoutManager = layoutManager

        // Keeps whatever adapter the list already has.
        if (list.adapter == null) {
            list.adapter = adapter
        }

        list.addOnScrollListener(EndlessListener(layoutManager))
    }

    private fun onChallengeInvitationsReady(challengeInvitations: ChallengeInvitationsDisplay) {
        // True swaps the whole contents; false adds the received invitations to those already
        // shown.
        if (challengeInvitations.replaceFullList) {
            adapter.replaceItems(challengeInvitations.invitations)
        }
        else {
            adapter.addItems(challengeInvitations.invitations)
        }
    }

    /**
     * Inner, so it can read the fragment's adapter and viewModel.
     */
    inner class EndlessListener(layout: LinearLayoutManager): EndlessRecyclerViewScrollListener(layout) {

        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            // Older invitations are only requested once the list holds something
            if (adapter.items.isNotEmpty()) {
                viewModel.downloadOlderInvitations()
            }
        }
    }
}
