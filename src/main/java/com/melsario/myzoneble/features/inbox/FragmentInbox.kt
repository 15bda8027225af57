/*
 * Shows the inbox of push notifications in a list with pull-to-refresh and endless scrolling,
 * driven by an injected view model whose observables push results back into an injected adapter.
 * Dependencies are injected in initialize. onViewCreated then subscribes to the view model, wires
 * up the adapter, builds the list and may request cached notifications. The view's subscriptions
 * live in one CompositeDisposable that is cleared in onDestroyView, while the enlarge-image
 * observer lives only from onStart to onStop. Pulling to refresh asks for newer notifications than
 * those loaded, and reaching the end of the list asks for older ones after the last item.
 */
package com.melsario.myzoneble.features.inbox

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.EndlessRecyclerViewScrollListener
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FragmentInbox : NavigationFragmentBase() {
    @Inject
    lateinit var adapter: InboxAdapter

    @Inject
    lateinit var pushNotificationDao: PushNotificationDao

    @Inject
    lateinit var viewModel: IInboxViewModel

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var notificationsList: RecyclerView
    /**
     * Created in onStart and disposed in onStop, so navigation to an enlarged image is only
     * triggered while the fragment is started.
     */
    private var enlargeImageUrlObserver: Disposable? = null
    /**
     * Holds every view-model subscription made in onViewCreated. It is cleared rather than
     * disposed, so the same container can accept new subscriptions if the view is created again.
     */
    private val viewSubscriptions = CompositeDisposable()

    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).injectInbox(this)

        swipeRefreshLayout = view.findViewById(R.id.swiper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every finished signal stops the refresh spinner, and a timed-out one also shows the
        // timeout toast.
        viewSubscriptions.add(viewModel.finishedObservable.subscribe {
            swipeRefreshLayout.isRefreshing = false
            if (it.timeout) {
                connectionTimeout()
            }
        })

        viewSubscriptions.add(viewModel.notificationsObservable.subscribe {
            this@FragmentInbox.notificationsDownloadComplete(it)
        })

        // An error on this stream or the error stream below is swallowed by the empty handler,
        // which quietly ends that subscription.
        viewSubscriptions.add(viewModel.adUrlObservable.subscribe({
            this@FragmentInbox.openAd(it)
        }, { }))

        viewSubscriptions.add(viewModel.errorObservable.subscribe({
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }, { }))

        viewSubscriptions.add(viewModel.classInvitationObservable.subscribe {
            adapter.classAdded(it)
        })

        // The adapter receives the activity, this fragment and the DAO before the list is built
        // and any cached notifications are requested.
        adapter.context = activity!!
        adapter.fragment = this
        adapter.pushNotificationDao = pushNotificationDao

        createRecyclerView()

        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true

            // A refresh passes all loaded items, whereas loading older notifications passes only
            // the last one.
            val currentlyLoadedItems = adapter.items

            viewModel.downloadNewNotifications(currentlyLoadedItems)
        }

        // Load the cached notifications when the list is empty or a download on entering the inbox was requested
        if (adapter.isNotificationsListEmpty(viewModel.newUser()) || DownloadOnEnter.inbox) {
            // The flag is reset so that a requested download on entering runs once, not on every
            // view creation.
            DownloadOnEnter.inbox = false

            val connMgr = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            // This is false when there is no active network, and the result is handed to the view
            // model with the cache request.
            val isConnected = networkInfo != null && networkInfo.isConnected

            viewModel.getCachedNotifications(isConnected)
        }

        retainInstance = true

        val readAllButton: Button = view.findViewById(R.id.readAllButton)

        readAllButton.setOnClickListener {
            viewModel.markAllRead(adapter.items)
        }
    }

    override fun onStart() {
        super.onStart()
        adapter.onStart()

        enlargeImageUrlObserver = viewModel.observeEnlargeImageUrl {
            observeShouldNavigateToEnlargedImage(it.url)
        }
    }

    override fun onStop() {
        adapter.onStop()
        super.onStop()

        // Disposed after super.onStop, which ends enlarge-image navigation until the next onStart.
        enlargeImageUrlObserver?.dispose()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so no view-model callback touches views that are
        // being torn down.
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Non-null ads replace the adapter's ads. If reset is true and 3 notifications arrive, the
     * list becomes exactly those 3. If reset is false, they are passed to addItems with the
     * updated ones. If reset or the notifications are null, the items are left as they are.
     * Deletions are applied last.
     */
    private fun notificationsDownloadComplete(notificationsObject: InboxUpdateDisplay) {
        notificationsObject.ads?.let {
            adapter.ads = it.toMutableList()
        }

        if (notificationsObject.additionalNotifications != null && notificationsObject.reset != null) {
            if (notificationsObject.reset) {
                adapter.items = notificationsObject.additionalNotifications.toMutableList()
            } else {
                adapter.addItems(notificationsObject.additionalNotifications, notificationsObject.updatedNotifications)
            }
        }

        notificationsObject.delete?.let {
            adapter.delete(it)
        }
    }

    private fun connectionTimeout() {
        // Any NullPointerException thrown while showing the toast is caught and ignored.
        try {
            Toast.makeText(activity, R.string.connecton_timeout, Toast.LENGTH_LONG).show()
        } catch (ignore: NullPointerException) {
        }
    }

    private fun createRecyclerView() {
        notificationsList = view.findViewById(R.id.notificationsList)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        notificationsList.layoutManager = layoutManager

        // The adapter is only attached when the list has none, so an adapter that is already set
        // is never replaced.
        if (notificationsList.adapter == null) {
            notificationsList.adapter = adapter
        }

        val endlessRecyclerViewScrollListener = EndlessListener(layoutManager)

        notificationsList.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    inner class EndlessListener(layoutManager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // Only a non-null last item triggers a download, so an empty list never asks for older
            // notifications.
            val last = adapter.getLastNotificationItem()

            if (last != null) {
                viewModel.downloadOlderNotifications(last)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // canScrollVertically(1) is false at the bottom of the list, so the adapter is told
            // when the user drags there.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                adapter.scrollDragging()
            }
        }
    }

    private fun observeShouldNavigateToEnlargedImage(url: String) {
        val navController = view.findNavController()
        navController.navigate(FragmentInboxDirections.actionFragmentNotificationsToFragmentEnlargeImage(url))
    }

    /**
     * The third navigation argument is always false here.
     */
    fun openMoveSummary(moveGuid: String, showKeyboard: Boolean, me: Boolean) {
        navigateToMoveSummary(
            FragmentInboxDirections.actionGlobalFragmentMoveSummary2(
                moveGuid,
                showKeyboard,
                false,
                me
            )
        )
    }

    fun openAd(url: String) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun createLayout(): Int {
        return R.layout.fragment_notifications
    }

    override fun hasWooshkaMenu(): Boolean {
        return true
    }
}

/**
 * Top-level factory that returns a new, not-yet-attached FragmentInbox.
 */
fun getFragment(): FragmentInbox {
    return FragmentInbox()
}
