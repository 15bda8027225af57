/*
 * Shows incoming friend requests in a list. The view model is injected in initialize, and the
 * adapter is built once and attached to a recycler view that has an endless-scroll listener. Each
 * onResume subscribes to the view model's request and error streams on the main thread and then
 * calls start. onPause clears those subscriptions, so updates reach the screen only while it is
 * resumed. Pull-to-refresh asks for a full refresh and scrolling to the end asks for older
 * requests. Each display chooses whether its items replace the adapter's list or are appended to
 * it.
 */
package com.melsario.myzoneble.features.connections

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FragmentFriendRequests : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IFriendRequestsViewModel

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var adapter: FriendRequestAdapter

    private val disposables = CompositeDisposable()

    override fun hasWooshkaMenu() = false

    override fun createLayout(): Int = R.layout.fragment_friend_requests
    override fun createScreenOrientation() = SCREEN_ORIENTATION_PORTRAIT

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context
        // The adapter outlives the view, so a recreated view reuses it and keeps its items instead
        // of starting from an empty list.
        if (!::adapter.isInitialized && context != null) {
            adapter = FriendRequestAdapter(context, requireActivity(), viewModel)
        }

        createRecyclerView()

        // The placeholder in the fake top bar acts as a back button by popping the nav host's back
        // stack.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder)
            .setOnClickListener {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.fragmentNavHost
                ).popBackStack()
            }

        swipeRefreshLayout = view.findViewById(R.id.swiper)
        swipeRefreshLayout.apply {
            setOnRefreshListener {
                // The spinner is turned off again by the doOnEach steps added in onResume, once
                // either stream emits.
                swipeRefreshLayout.isRefreshing = true
                viewModel.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            disposables.add(friendRequestObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { swipeRefreshLayout.isRefreshing = false }
                .subscribe(
                    { list ->
                        onFriendRequestsReady(list)
                    }
                ))
            // Error texts sent as items show their message, and a terminal error on the stream
            // shows the default message instead.
            disposables.add(errorObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { swipeRefreshLayout.isRefreshing = false }
                .subscribe(
                    { error ->
                        showErrorMessage(error)
                    },
                    {
                        showDefaultErrorMessage()
                    }
                ))
            // start is called after both subscriptions are in place, so the streams are already
            // attached when loading begins.
            start()
        }
    }

    override fun onPause() {
        // clear disposes the subscriptions but leaves the composite usable, so the next onResume
        // can add new ones.
        disposables.clear()
        super.onPause()
    }

    private fun createRecyclerView() {
        val recyclerView = view.findViewById<RecyclerView>(R.id.challengesInvitationsList)
        val linearLayout = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayout
        // The adapter is set only when none is attached, so an existing one is never swapped out.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
        recyclerView.addOnScrollListener(EndlessListener(linearLayout))
    }

    private fun onFriendRequestsReady(friendRequests: FriendRequestsDisplay) {
        // replaceFullList chooses between replacing every row and appending the new requests after
        // the existing ones.
        if (friendRequests.replaceFullList) {
            adapter.replaceItems(friendRequests.requests)
        } else {
            adapter.addItems(friendRequests.requests)
        }
    }

    inner class EndlessListener(layout: LinearLayoutManager) :
        EndlessRecyclerViewScrollListener(layout) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            // Older requests are fetched only once the list has items, so an empty list does not
            // trigger paging.
            if(adapter.items.isNotEmpty()) {
                viewModel.downloadOlderRequests()
            }
        }
    }
}
