/*
 * Shows the main feed of moves in a RecyclerView and drives it from an injected view model.
 * initialize injects the dependencies, builds the list and subscribes to the view model's feed,
 * error, ad-URL and tag streams, keeping those subscriptions in viewDisposables until
 * onDestroyView. A refresh starts from a swipe or from the rotating refresh button, and either one
 * stops only when the feed or error callback runs. onStart registers a local broadcast receiver
 * and a picked-photo observer, and onStop tears both down, so photo results are routed only while
 * the fragment is started.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentWhatsNew
import com.melsario.myzoneble.DialogFragments.RateMe.RateMeCounterUpdater.RateMeCounterUpdater
import com.melsario.myzoneble.DialogFragments.RateMe.RateMeDialgosHandler.RateMeDialogsHandler
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.Utils.EndlessRecyclerViewScrollListener
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.calendar.view_model.Calendar2ViewModel2
import com.melsario.myzoneble.features.challenges.UpdateAds
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.dialogs.LatestMoveDetailsUpdater
import com.melsario.myzoneble.features.main_feed.dialogs.MainFeedDialogsManager
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.features.summary_move.ui.MoveSummaryDeleted

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Implements LatestMoveDetailsUpdater, and mainFeedDialogsManager.addNewMoveDialogs receives this
 * fragment, so those dialogs call back into latestMoveUpdated, addPhotoToLatestMove and rateMove.
 */
class FragmentMainFeed : NavigationFragmentBase(), LatestMoveDetailsUpdater {

    @Inject
    lateinit var viewModel: IMainFeedViewModel2

    @Inject
    lateinit var adapter: MainFeedAdapter2

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    @Inject
    lateinit var photoPicker: IPhotoPicker

    @Inject
    lateinit var mainFeedDialogsManager: MainFeedDialogsManager

    private lateinit var mainFeedList: RecyclerView

    private lateinit var spinnerTags: Spinner

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Kept apart from viewDisposables because it lives only from onStart to onStop. The view
     * subscriptions last from initialize to onDestroyView.
     */
    private var pickedPhotoObserver: Disposable? = null

    /**
     * onDestroyView calls clear rather than dispose, so the container stays usable for the next
     * set of subscriptions on this retained instance.
     */
    private val viewDisposables = CompositeDisposable()

    override fun getTutorialStartFragmentType(): FragmentType? {
        return FragmentType.FRAGMENT_ACTIVITY
    }

    override fun initialize() {
        super.initialize()

        // Injection must run before any @Inject field is read. The lines below touch adapter and
        // viewModel right away. activity!! throws if the fragment is detached.
        val application = activity!!.application as MZApplication
        application.injectMainFeed(this)

        adapter.context = activity!!
        adapter.fragment = this

        createRecyclerView()

        // Each error handler only prints the stack trace. By RxJava rules an error also ends that
        // stream, so later emissions are no longer received.
        viewModel.mainFeedObservable
            .subscribe({ mainFeedDownloadComplete(it) }, { it.printStackTrace() })
            .let { viewDisposables.add(it) }
        viewModel.mainFeedErrorObservable
            .subscribe({ errorDownloadingFeedData(it) }, { it.printStackTrace() })
            .let { viewDisposables.add(it) }
        viewModel.adUrlObservable
            .subscribe({ openAd(it) }, { it.printStackTrace() })
            .let { viewDisposables.add(it) }
        viewModel.tagsObservable
            .subscribe({ displayTags(it) }, { it.printStackTrace() })
            .let { viewDisposables.add(it) }

        swipeRefreshLayout = view!!.findViewById(R.id.swiper)
        swipeRefreshLayout.setOnRefreshListener {
            // Stays true until mainFeedDownloadComplete or errorDownloadingFeedData sets it back
            // to false.
            swipeRefreshLayout.isRefreshing = true
            viewModel.downloadNewMoves(adapter.getMostRecentlyUpdated())
        }

        view!!.findViewById<ImageView>(R.id.buttonRefresh).setOnClickListener {
            // Turns from 360 to 0 degrees about the image centre, so it spins counter-clockwise,
            // one turn per 800 ms. It repeats forever until a feed or error callback calls
            // clearAnimation.
            val rotate =
                RotateAnimation(
                    360f,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            rotate.duration = 800
            rotate.interpolator = LinearInterpolator()
            rotate.repeatCount = Animation.INFINITE
            view!!.findViewById<ImageView>(R.id.buttonRefresh).startAnimation(rotate)
            viewModel.downloadNewMoves(adapter.getMostRecentlyUpdated())
        }
        view!!.findViewById<ImageView>(R.id.buttonCalendar).setOnClickListener {
            val arguments = Bundle().apply {
                putString("user_guid", Profile.getInstance().get().guid)
                putBoolean("my_profile", true)
            }
            // The calendar is reset whenever its stored userGuid differs from the profile's guid,
            // before navigating with that guid and my_profile set to true.
            if (Profile.getInstance().get().guid != Calendar2ViewModel2.userGuid) {
                val activity = activity!!
                (activity.application as MZApplication).resetCalendar()
            }
            navigate(R.id.action_fragmentMainFeed_to_fragmentCalendar, arguments)
        }
        view!!.findViewById<ImageView>(R.id.buttonCamera).setOnClickListener {
            // Saves the list position before the picker takes over the screen.
            retainForReturnToFeed()
            photoPicker.show(activity, TAG_FOODSHOT_PHOTO)
        }
        view!!.findViewById<CardView>(R.id.buttonCustomFilterList).setOnClickListener {
            navigate(R.id.action_fragmentMainFeed_to_fragmentCustomFilterList)
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_main_feed
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks one of three start paths. An empty list (checked with the newUser flag) starts a
        // full load. A set UpdateAds.mainFeed flag reloads cached data once and clears the flag.
        // Otherwise the items already present are kept and the adapter is told downloading has
        // stopped.
        if (adapter.isFeedListEmpty(viewModel.newUser())) {
            viewModel.start()
        } else if (UpdateAds.mainFeed) {
            viewModel.getCachedData()
            UpdateAds.mainFeed = false
        } else {
            adapter.downloadingStopped()
        }

        // Keeps this instance, along with its injected adapter and its items, across configuration
        // changes.
        retainInstance = true
    }

    override fun onStart() {
        hideLoadingScreen()
        super.onStart()

        adapter.onStart()

        spinnerTags = view!!.findViewById(R.id.spinnerTags)

        // Unregisters first, so a second onStart without a matching onStop cannot leave two
        // registrations. Any exception is only printed.
        try {
            LocalBroadcastManager.getInstance(activity!!)
                .unregisterReceiver(wooshkaCloseReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A broadcast with this action makes the receiver display any pending dialogs again.
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(
            wooshkaCloseReceiver,
            IntentFilter("Show startup dialogs")
        )

        displayWhatsNewDialogIfNeeded()

        // Results are told apart by their tag. Attachment results of any kind go to the view
        // model. For foodshots only a Success is stored and leads to the uploader, and any other
        // result is dropped.
        pickedPhotoObserver = photoPicker.observePickedPhoto { photoPickerResult ->
            when (photoPickerResult.tag) {
                TAG_MOVE_ATTACHMENT -> {
                    viewModel.onPickedAttachment(photoPickerResult)
                }
                TAG_FOODSHOT_PHOTO -> {
                    (photoPickerResult as? PhotoPickerResult.Success)?.let { photoPickSuccess ->
                        viewModel.pickedFoodshot = photoPickSuccess
                        navigate(R.id.action_fragmentMainFeed_to_fragmentFoodshotUploader)
                    }
                }
            }
        }

        // Called last, once the receiver, the dialog check and the photo observer are in place.
        fragmentFullyStarted()
    }

    override fun onResume() {
        // A new RateMeDialogsHandler is built on every resume, before display uses it. Note that
        // display receives the activity's fragment manager, while the handler is given this
        // fragment's manager.
        mainFeedDialogsManager.rateMeDialogsHandler =
            RateMeDialogsHandler(
                context, fragmentManager,
                RateMeCounterUpdater(context)
            )
        mainFeedDialogsManager.display(activity!!.supportFragmentManager)

        super.onResume()

        // Tags are fetched on every resume, and each emission rebuilds the spinner adapter in
        // displayTags.
        viewModel.getTags()
    }

    private fun retainForReturnToFeed() {
        adapter.retainScrollPosition()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        try {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(wooshkaCloseReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pickedPhotoObserver?.dispose()
    }

    private fun createRecyclerView() {
        mainFeedList = view!!.findViewById(R.id.notificationsList)
        (mainFeedList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mainFeedList.layoutManager = layoutManager

        // Sets the adapter only if none is attached yet.
        if (mainFeedList.adapter == null) {
            mainFeedList.adapter = adapter
        }

        // If a move summary deleted the latest move, the flag is consumed: the items are cleared
        // and a full load starts. Otherwise the existing items are just refreshed.
        if (!MoveSummaryDeleted.latestMove) {
            adapter.update()
        } else {
            adapter.clearItems()
            MoveSummaryDeleted.latestMove = false
            viewModel.start()
        }
        val endlessListener = EndlessListener(layoutManager)
        mainFeedList.addOnScrollListener(endlessListener)
    }

    /**
     * Receives every successful feed emission and stops both refresh indicators before updating
     * the items.
     */
    private fun mainFeedDownloadComplete(mainFeedUpdate: MainFeedUpdate) {
        view!!.findViewById<ImageView>(R.id.buttonRefresh).clearAnimation()
        swipeRefreshLayout.isRefreshing = false
        Log.v("v1/moves/counts/frag", "mainFeedDownloadComplete")
        adapter.setItems(mainFeedUpdate)
        // Throws if the host is not a MainActivity.
        val activity = activity as MainActivity
        // New-move dialogs are queued only when the agreement is not showing, the update flags a
        // new latest move, and index 1 holds a FeedMove. For example, items [x, FeedMove] qualify,
        // while a single-item list never does.
        if (!activity.isAgreementShowing() && mainFeedUpdate.isNewLatestMove && mainFeedUpdate.items
                .size > 1
            &&
            mainFeedUpdate.items.get(1) is FeedMove
        ) {
            mainFeedDialogsManager.addNewMoveDialogs(
                this,
                mainFeedUpdate.items.get(1) as FeedMove,
                activity!!.supportFragmentManager,
                getString(R.string.workout),
                this
            )
        }
    }

    fun openAd(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    /**
     * Re-runs dialog display on the startup-dialogs broadcast. It does nothing once the fragment
     * has no activity.
     */
    private val wooshkaCloseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity?.let { mainFeedDialogsManager.display(it.supportFragmentManager) }
        }
    }

    override fun hasWooshkaMenu(): Boolean {
        return true
    }

    /**
     * A NullPointerException from Toast, such as when there is no activity, is ignored so that the
     * reset below still runs.
     */
    private fun errorDownloadingFeedData(errorMessage: String) {
        hideLoadingScreen()
        try {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        } catch (e: NullPointerException) {
        }

        view!!.findViewById<ImageView>(R.id.buttonRefresh).clearAnimation()
        swipeRefreshLayout.isRefreshing = false
        adapter.downloadingStopped()
    }

    private fun displayWhatsNewDialogIfNeeded() {
        // The dialog first appears once launchCount is above 3. A count of 3 shows nothing and 4
        // shows it. The flag is written right after, so it shows only once.
        val whatnewSeen =
            SharedPreferencesUtil.getBoolean(activity, "seen_whats_new_dialog_2_31_0")

        val launchCount = SharedPreferencesUtil.getInt(
            activity,
            "app_launch_count"
        )

        if (!whatnewSeen && launchCount > 3) {
            val frag = DialogFragmentWhatsNew.getDialogFragment(null)
            frag.show(fragmentManager!!, "")
            SharedPreferencesUtil.putBoolean(activity, "seen_whats_new_dialog_2_31_0", true)
        }
    }

    /**
     * The third navigation argument is always false from this screen.
     */
    fun openMoveSummary(moveGuid: String, showKeyboard: Boolean, me: Boolean) {
        navigateToMoveSummary(
            FragmentMainFeedDirections.actionGlobalFragmentMoveSummary2(
                moveGuid,
                showKeyboard,
                false,
                me
            )
        )
    }

    override fun latestMoveUpdated(latestMove: FeedMove) {
        Log.v("v1/moves/counts/frag", "latestMoveUpdated")
        adapter.latestMoveUpdated(latestMove)
    }

    /**
     * The target move is stored before the picker opens. When the result comes back tagged
     * TAG_MOVE_ATTACHMENT, onPickedAttachment can then find it.
     */
    override fun addPhotoToLatestMove(latestMove: FeedMove) {
        viewModel.setToAddMovePhoto(latestMove)
        photoPicker.show(activity, TAG_MOVE_ATTACHMENT)
    }

    override fun rateMove(moveGuid: String, rating: Int) {
        viewModel.rateMove(moveGuid, rating)
    }

    /**
     * Relies on spinnerTags having been looked up in onStart. Each call replaces the spinner
     * adapter and its listener.
     */
    private fun displayTags(tags: List<MainFeedTag2>) {
        val spinnerTagsAdapter = TagsSpinnerAdapter(activity!!, tags)
        spinnerTags.adapter = spinnerTagsAdapter

        val index = tags.indexOfFirst { it.guid == viewModel.currentTagGuid() }
        // Restores the view model's current tag, if it is in the new list.
        if (index >= 0) {
            spinnerTags.setSelection(index)
        }
        spinnerTags.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first onItemSelected after attaching only sets initialized and reloads
                // nothing. Later picks reload when the tag differs from the current one, or when
                // the list is empty. For example, picking current tag "A" with items present does
                // nothing, picking "B" clears the list and selects "B", and picking "A" again on
                // an empty list reloads "A".
                if (spinnerTagsAdapter.initialized) {
                    val tag = spinnerTagsAdapter.getItem(position)
                    if ((tag != null && viewModel.currentTagGuid() != tag.guid)
                        || adapter.isFeedListEmpty(false)
                    ) {
                        adapter.clearItems()
                        tag?.let { viewModel.tagSelected(tag) }
                    }
                }
                spinnerTagsAdapter.initialized = true
            }
        }
    }

    // Lets the adapter know when the user drags at the bottom of the list
    inner class EndlessListener(layout: LinearLayoutManager) :
        EndlessRecyclerViewScrollListener(layout) {

        /**
         * Left empty; the bottom is detected in onScrollStateChanged instead.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The check runs only when the scroll state changes. It fires when a drag begins while
            // the list already cannot scroll further down, not when a fling reaches the bottom.
            if (!recyclerView.canScrollVertically(1)) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    adapter.scrollDragging()
                }
            }

        }
    }

    companion object {
        /**
         * Tags passed to photoPicker.show and matched again in the onStart observer to route each
         * result.
         */
        const val TAG_FOODSHOT_PHOTO = "foodshot_photo"
        const val TAG_MOVE_ATTACHMENT = "move_attachment"
    }
}
