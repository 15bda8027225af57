/*
 * Coordinates the live-board side of the effort screen. It shows or hides the remote tile board
 * (inline or fullscreen), embedded Zoom or Vimeo video, a mini tile of the user's own stats, the
 * live-board timer and zone-match prescription cards, and it swaps the local workout frame in and
 * out as these appear. The host is expected to pair onStart with onStop: onStart subscribes to the
 * zoom, vimeo and remote-class view models and starts the class-check loop, and onStop disposes
 * those subscriptions and stops the loop. setShowMzRemoteView is the central switch. It subscribes
 * to the socket's timer and user streams, connects the socket to the active class or the
 * deep-linked board, chooses the fullscreen or inline board and records the class start. The
 * visibility of shared views serves as state, so many decisions read another view's visibility
 * instead of a flag.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.melsario.blev2.BleConnectionState
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.Workout.MiniTileView
import com.melsario.myzoneble.CustomViews.Workout.RemoteTileBoard
import com.melsario.myzoneble.CustomViews.Workout.TileUser
import com.melsario.myzoneble.DialogFragments.DialogFragmentZoomDetails
import com.melsario.myzoneble.Utils.BeltData
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.bookcurrentclass.ClassStartingDisplay
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.features.challenges.current.getSendConnectionRequestDialog
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.live_board.LiveBoardTimer
import com.melsario.myzoneble.features.live_board.LiveBoardUsersSocket
import com.melsario.myzoneble.features.live_board.QrLiveBoardClass
import com.melsario.myzoneble.features.live_board.data.LiveClass
import com.melsario.myzoneble.features.maps.MapManager
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel
import com.melsario.myzoneble.features.vimeo_integration.VimeoDetails
import com.melsario.myzoneble.features.vimeo_integration.VimeoView
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescriptionDisplay
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescriptionSound
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel
import com.melsario.myzoneble.features.zoom_integration.IZoomViewModel
import com.melsario.myzoneble.features.zoom_integration.ZoomDetails
import com.melsario.myzoneble.features.zoom_integration.ZoomMeetingView
import com.melsario.myzoneble.live_data.VoiceLiveData
import com.melsario.myzoneble.view_models.data.VoiceSeviceData

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import zendesk.answerbot.AnswerBotConversationModule_GetResourcesFactory

/**
 * Has no layout of its own: every view it toggles is looked up under parentView, so parentView
 * must already contain all the ids used below. friendsOnlyInit seeds the friends-only filter that
 * onClickMZRemoteButton later toggles.
 */
class RemoteDisplay(
    private val context: Context,
    private val fragmentEffort: FragmentEffort,
    private val liveBoardUsersSocket: LiveBoardUsersSocket,
    private val mzRemoteViewModel: IMZRemoteViewModel,
    private val zoomViewModel: IZoomViewModel,
    private val vimeoViewModel: IVimeoViewModel,
    private val zoneMatchPrescriptionViewModel: IZoneMatchPrescriptionViewModel,
    private val presenter : FragmentEffortPresenter,
    private val tileDisplayStore: TileDisplayStore,
    private val parentView: View,
    private val workoutFrame: FrameLayout,
    private val effortTiles: EffortTiles,
    private val zoneMatchArea: View,
    private val beepTest: FrameLayout,
    private val classStartingDisplay: ClassStartingDisplay,
    private val controllerLayout: LinearLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val mainActivity: MainActivity,
    friendsOnlyInit: Boolean = false,
    private val analytics : Analytics,
    private val className : String,
    private val liveBoardManager: LiveBoardManager,
    private val userClassesCache: IUserClassesCache
)
{
    /**
     * The inline board sits beside the video area. setShowMzRemoteView uses the fullscreen board
     * when the class has no video.
     */
    private val remoteTileBoard: RemoteTileBoard = parentView.findViewById(R.id.remoteTileBoard)
    private val remoteTileBoardFullscreen: RemoteTileBoard = parentView.findViewById(R.id.remoteTileBoardFullscreen)
    private val vimeoView: VimeoView = parentView.findViewById(R.id.vimeoView)
    private val zoomMeetingView : ZoomMeetingView = parentView.findViewById(R.id.zoomMeetingView)
    /**
     * Small copy of the user's own stats shown over video. Its values come from updateValues and
     * its size from setMiniTileSize.
     */
    private val miniTileView: MiniTileView = parentView.findViewById(R.id.miniTileView)
    private val videoLayout: ConstraintLayout = parentView.findViewById(R.id.videoLayout)
    private val textLiveBoardTimer: TextView = parentView.findViewById(R.id.textTimer)
    private val leaveButton: LinearLayout = parentView.findViewById(R.id.leaveButton)
    private val buttonMzRemote: LinearLayout = parentView.findViewById(R.id.buttonMzRemote)
    private val buttonPlay: LinearLayout = parentView.findViewById(R.id.buttonPlay)
    private val logo: ImageView = parentView.findViewById(R.id.logo)
    private val search: LinearLayout = parentView.findViewById(R.id.searchButton)
    private val tileButtons: FrameLayout = parentView.findViewById(R.id.tileButtons)
    private val selectNotDialButton: ImageView = parentView.findViewById(R.id.selectNotDialButton)
    private val selectDialButton: ImageView = parentView.findViewById(R.id.selectDialButton)
    private val leaveLiveboard: CardView = parentView.findViewById(R.id.leaveLiveboard)
    private val leaveLiveboardText: TextView = parentView.findViewById(R.id.leaveLiveboardText)
    /**
     * Banner shown while the live-board socket is down. onStart also reads its visibility to
     * suppress the heart-rate banner.
     */
    private val liveboardConnectionLost: LinearLayout = parentView.findViewById(R.id.liveboard_connection_lost)
    /**
     * onStart shows this banner when a live board is in use but there is no belt data or wearable.
     * It is hidden again on the first updateValues call or when the socket disconnects.
     */
    private val hrDeviceConnectionLost: LinearLayout = parentView.findViewById(R.id.hr_device_connection_lost)

    /**
     * Rx subscriptions are held so that onStop can dispose of them and onStart can drop leftovers
     * before resubscribing.
     */
    private var showZoomViewObserver: Disposable? = null
    private var hideLiveBoardObserver: Disposable? = null
    private var showVimeoObserver: Disposable? = null
    private var vimeoTimerObserver: Disposable? = null
    /**
     * Subscription to the socket's timer packets. It is captured in onSubscribe rather than taken
     * from the return value of subscribe.
     */
    private var timerPacketDisposable: Disposable? = null
    private var mzRemoteClassesRefreshedObserver: Disposable? = null
    /**
     * Subscription to tile-user updates. It is replaced each time setShowMzRemoteView connects to
     * a board.
     */
    private var userObserverDisposable: Disposable? = null
    /**
     * Guards startLiveBoardTimer so the timer-sound LiveData is observed only once per instance,
     * however many timer packets arrive.
     */
    private var timeSoundObserved = false

    /**
     * Set from the zone-match prescription. While true, the text timer stays hidden, because the
     * prescription display is given its own timer view.
     */
    private var isZoneMatchPrescriptionClass = false

    /**
     * Main-thread handler that reposts MzRemoteClassCheckRunnable for the moment the active class
     * is expected to change.
     */
    private val mzRemoteClassCheckHandler = Handler(Looper.getMainLooper())
    private val mzRemoteClassCheckRunnable = MzRemoteClassCheckRunnable()
    /**
     * A value of zero or more means a deep-linked board is present. Such a board keeps the remote
     * view available even when there is no active class.
     */
    private val deepLinkLiveBoard = liveBoardManager.getDeepLinkLiveBoardId()
    /**
     * Friends-only filter. onClickMZRemoteButton toggles it, and it is passed to whichever board
     * is shown.
     */
    private var friendsOnly = friendsOnlyInit

    init
    {
        // The socket's connection state drives the lost-connection banner. On disconnect the
        // heart-rate banner is hidden, so only the socket warning is shown.
        liveBoardManager.setLiveboardConnectionStatusCallback(
            object : LiveBoardManager.LiveboardConnectionStatusCallback
            {
                override fun connected()
                {
                    liveboardConnectionLost.visibility = View.GONE
                }

                override fun disconnected()
                {
                    liveboardConnectionLost.visibility = View.VISIBLE
                    hrDeviceConnectionLost.visibility = View.GONE
                }

                override fun deviceAlreadyConnected()
                {
                    Toast.makeText(context, R.string.mz_open_connection_error, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Forwarded from the host's lifecycle so both embedded players pause and resume with the
     * screen.
     */
    fun onPause()
    {
        vimeoView.onPause()
        zoomMeetingView.onPause()
    }

    fun onResume()
    {
        zoomMeetingView.onResume()
        vimeoView.onResume()
    }

    fun getFriendsOnly() = friendsOnly

    /**
     * Wires listeners and subscriptions each time the screen starts. onStop disposes of the Rx
     * observers created here. The zoom and vimeo callbacks capture currentBLEState, so they keep
     * using the state passed here until the next onStart.
     */
    fun onStart(currentBLEState: BleConnectionState.BLEState?)
    {
        // Shared by both boards. Tapping a connection opens their profile; tapping anyone else
        // offers a connection request or a block through the presenter.
        val connectionClickListener = object : RemoteTileBoard.OnTileClickListener
        {
            override fun connectionClicked(userGuid: String)
            {
                NewFragmentOpener().openProfile(mainActivity, userGuid)
            }

            override fun nonConnectionClicked(userGuid: String, name: String)
            {
                getSendConnectionRequestDialog(
                    userGuid, name, "",
                    { presenter.sendConnectionRequest(userGuid) },
                    { presenter.blockConnection(userGuid) }
                ).show(mainActivity.supportFragmentManager, null)
            }
        }
        remoteTileBoard.setOnTileClickListener(connectionClickListener)
        remoteTileBoardFullscreen.setOnTileClickListener(connectionClickListener)
        // Runs the class check at once. The runnable reposts itself while a class change is
        // pending.
        mzRemoteClassCheckHandler.post(mzRemoteClassCheckRunnable)
        this.mzRemoteClassesRefreshedObserver?.dispose()
        // With a deep-linked board the button is configured right away, without waiting for a
        // class-list refresh.
        if (deepLinkLiveBoard >= 0)
        {
            configureMZRemoteButton()
        }
        mzRemoteClassesRefreshedObserver = mzRemoteViewModel.observeClassesRefreshed(
            { configureMZRemoteButton() }
        )

        // Only a true value acts: it returns the user to their own tile and clears the presenter's
        // remote-view flag. False is ignored.
        this.hideLiveBoardObserver = zoomViewModel.observeHideLiveBoard(
            {
                if (it)
                {
                    analytics.trackScreen("My Tile", className)
                    workoutFrame.visibility = View.VISIBLE
                    remoteTileBoard.visibility = View.GONE
                    textLiveBoardTimer.visibility = View.GONE
                    presenter.setDisplayMzRemoteView(false)
                }
            }
        )
        showZoomViewObserver?.dispose()
        // When the meeting becomes visible, the home controls, zone-match area and class-start
        // banner are hidden and the leave button takes over. The mini tile appears only while live
        // heart-rate data is streaming and the inline board is showing.
        showZoomViewObserver = zoomViewModel.observeShowZoomView({ visible ->
            if (visible)
            {
                this@RemoteDisplay.onRemoteComponentShown()
                zoomMeetingView.visibility = View.VISIBLE
                videoLayout.visibility = View.VISIBLE
                if (currentBLEState == BleConnectionState.BLEState.STREAMING_LIVE_FEED &&
                        remoteTileBoard.visibility == View.VISIBLE)
                {
                    setMiniTileSize()
                    miniTileView.visibility = View.VISIBLE
                }

                controllerLayout.visibility = View.GONE
                zoneMatchArea.visibility = View.GONE
                classStartingDisplay.hide()
                leaveButton.visibility = View.VISIBLE
                // Leaving goes through the meeting view first. Its callback restores search and
                // calls finish to reset the screen.
                leaveButton.setOnClickListener { zoomMeetingView.didTapLeave { search.visibility = View.VISIBLE; finish() } }
                buttonPlay.visibility = View.GONE
                logo.visibility = View.GONE
                search.visibility = View.GONE
            }
            else
            {
                zoomMeetingView.onPause()
                zoomMeetingView.visibility = View.GONE
                // The shared video area collapses only if the Vimeo player is not also using it.
                // The controls return only when neither the zone-match area nor the beep test
                // occupies that space.
                if (vimeoView.visibility == View.GONE)
                {
                    if (zoneMatchArea.visibility == View.GONE && beepTest.visibility == View.GONE)
                    {
                        controllerLayout.visibility = View.VISIBLE
                    }
                    videoLayout.visibility = View.GONE
                    miniTileView.visibility = View.GONE
                }
            }
        })

        this.showVimeoObserver?.dispose()
        // Mirrors the Zoom handling for Vimeo. On hide, the controls also stay hidden while
        // MapManager.isMzMapsRunning is set.
        this.showVimeoObserver = this.vimeoViewModel.observeShowVimeoView({
            if (it)
            {
                this@RemoteDisplay.onRemoteComponentShown()
                this@RemoteDisplay.controllerLayout.visibility = View.GONE
                this@RemoteDisplay.zoneMatchArea.visibility = View.GONE
                this@RemoteDisplay.classStartingDisplay.hide()
                this@RemoteDisplay.vimeoView.visibility = View.VISIBLE
                this@RemoteDisplay.videoLayout.visibility = View.VISIBLE
                if (currentBLEState == BleConnectionState.BLEState.STREAMING_LIVE_FEED && remoteTileBoard.visibility == View.VISIBLE)
                {
                    this@RemoteDisplay.setMiniTileSize()
                    this@RemoteDisplay.miniTileView.visibility = View.VISIBLE
                }

                this@RemoteDisplay.leaveButton.visibility = View.VISIBLE
                this@RemoteDisplay.leaveButton.setOnClickListener { this@RemoteDisplay.vimeoView.onTappedLeave { search.visibility = View.VISIBLE; this@RemoteDisplay.finish() } }
                this@RemoteDisplay.buttonPlay.visibility = View.GONE
                this@RemoteDisplay.logo.visibility = View.GONE
                this@RemoteDisplay.search.visibility = View.GONE
            }
            else
            {
                this@RemoteDisplay.vimeoView.visibility = View.GONE
                if (this@RemoteDisplay.zoomMeetingView.visibility == View.GONE)
                {
                    if (zoneMatchArea.visibility == View.GONE && beepTest.visibility == View.GONE &&
                            !MapManager.isMzMapsRunning)
                    {
                        this@RemoteDisplay.controllerLayout.visibility = View.VISIBLE
                    }
                    this@RemoteDisplay.videoLayout.visibility = View.GONE
                    this@RemoteDisplay.miniTileView.visibility = View.GONE
                }
            }
        })

        this.vimeoTimerObserver?.dispose()
        // An empty label, or a zone-match prescription class, hides the timer; the text is set
        // either way. For example, label "12:30" in a normal class is shown, while the same label
        // in a prescription class stays hidden.
        this.vimeoTimerObserver = vimeoViewModel.observeTimerLabel({
            textLiveBoardTimer.visibility =
                if (it.isEmpty() || this.isZoneMatchPrescriptionClass)
                    View.GONE else View.VISIBLE
            textLiveBoardTimer.text = it
        })

        // Observed through lifecycleOwner rather than disposed in onStop. Each prescription value
        // goes to start.
        zoneMatchPrescriptionViewModel.zoneMatchPrescriptionLiveData.observe(lifecycleOwner, { start(it) })

        // Only one of the pair is visible at a time, and the visible one switches to the other
        // mode and stores it in tileDisplayStore. For example, when the main tile is shown,
        // selectDialButton is visible, and tapping it displays the dial and stores DIAL.
        if (effortTiles.isMainTileDisplayed()) {
            this.selectDialButton.visibility = View.VISIBLE
            this.selectNotDialButton.visibility = View.INVISIBLE
        } else {
            this.selectDialButton.visibility = View.INVISIBLE
            this.selectNotDialButton.visibility = View.VISIBLE
        }
        this.selectNotDialButton.setOnClickListener {
            this.selectDialButton.visibility = View.VISIBLE
            this.selectNotDialButton.visibility = View.INVISIBLE
            effortTiles.displayMainTile()
            tileDisplayStore.setTileType(TileDisplayStore.DisplayTileType.MAIN)
        }
        this.selectDialButton.setOnClickListener {
            this.selectDialButton.visibility = View.INVISIBLE
            this.selectNotDialButton.visibility = View.VISIBLE
            effortTiles.displayDial()
            tileDisplayStore.setTileType(TileDisplayStore.DisplayTileType.DIAL)
        }

        // The leave control is offered only for deep-linked boards. Its click asks for
        // confirmation before leaveLiveboard runs.
        if (deepLinkLiveBoard >= 0)
        {
            leaveLiveboard.visibility = View.VISIBLE
            leaveLiveboardText.visibility = View.VISIBLE
        }
        leaveLiveboard.setOnClickListener {
            DialogFragmentLeaveLiveboard {
                leaveLiveboard()
            }.show(fragmentEffort.childFragmentManager, "dialog_leave_liveboard")
        }

        // The heart-rate warning is suppressed when neither leave control is showing, when the
        // belt is streaming or receiving, when a wearable id is known, or when the socket banner
        // is already up. Otherwise it is shown. leaveButton is read as it stands after the setup
        // above.
        if ((leaveLiveboard.visibility == View.GONE && leaveButton.visibility == View.GONE) ||
            listOf(
                BleConnectionState.BLEState.STREAMING_LIVE_FEED,
                BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT
            ).contains(currentBLEState) ||
            BeltData.CONNECTED_WEARABLE_ID != null ||
            liveboardConnectionLost.visibility == View.VISIBLE
        )
        {
            hrDeviceConnectionLost.visibility = View.GONE
        }
        else
        {
            hrDeviceConnectionLost.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes onStart. It disposes the zoom, vimeo, timer and class-refresh subscriptions, stops
     * the class-check loop and clears the flag read by isMzRemoteVideoIntegration.
     */
    fun onStop()
    {
        this.timerPacketDisposable?.dispose()
        this.showZoomViewObserver?.dispose()
        this.showZoomViewObserver = null
        this.mzRemoteClassesRefreshedObserver?.dispose()
        this.hideLiveBoardObserver?.dispose()
        this.hideLiveBoardObserver = null
        this.vimeoTimerObserver?.dispose()
        this.showVimeoObserver?.dispose()
        mzRemoteClassCheckHandler.removeCallbacks(mzRemoteClassCheckRunnable)

        mzRemoteViewModel.showVideoIntegrationInEffort = false
    }

    /**
     * Returns the screen to its local-workout state: video, mini tile and both boards are hidden,
     * the home controls and class-start banner come back, and the presenter's remote-view flag is
     * cleared. The workout frame is shown and "Maps" is tracked only when maps is not running;
     * otherwise "My Tile" is tracked.
     */
    fun finish()
    {
        zoomMeetingView.visibility = View.GONE
        videoLayout.visibility = View.GONE
        miniTileView.visibility = View.GONE
        leaveButton.visibility = View.GONE
        classStartingDisplay.show()
        buttonPlay.visibility = View.VISIBLE
        buttonMzRemote.visibility = View.GONE
        logo.visibility = View.VISIBLE
        search.visibility = View.VISIBLE

        presenter.setDisplayMzRemoteView(false)
        remoteTileBoard.visibility = View.GONE
        textLiveBoardTimer.visibility = View.GONE
        remoteTileBoardFullscreen.visibility = View.GONE
        if (!MapManager.isMzMapsRunning) {
            analytics.trackScreen("Maps", className)
            workoutFrame.visibility = View.VISIBLE
        } else {
            analytics.trackScreen("My Tile", className)
        }
    }

    /**
     * Tears down the live board in order: leave on the manager, disconnect the socket, hide the
     * leave control, end the cached class, then reset the views through finish.
     */
    private fun leaveLiveboard()
    {
        liveBoardManager.leaveLiveBoard()
        liveBoardUsersSocket.disconnect()
        leaveLiveboard.visibility = View.GONE
        leaveLiveboardText.visibility = View.GONE
        userClassesCache.endClass()
        finish()
    }

    fun setNickname(name: String)
    {
        miniTileView.setNickName(name, false, false, -1, null)
    }

    /**
     * Based only on view visibility, not on the players' internal state.
     */
    fun isEitherVideoVisible() =
        this.zoomMeetingView.visibility == View.VISIBLE ||
            this.vimeoView.visibility == View.VISIBLE

    fun isMainRemoteTileBoardVisible() =
        this.remoteTileBoard.visibility == View.VISIBLE

    fun setMiniTileVisibility(visibility: Int)
    {
        this.miniTileView.visibility = visibility
    }

    fun setSelectTileModeButtonsVisibility(visibility: Int)
    {
        this.tileButtons.visibility = visibility
    }

    fun isZoomMeetingVisible() =
        this.zoomMeetingView.visibility == View.VISIBLE

    fun isMzRemoteVideoIntegration() =
        this.mzRemoteViewModel.showVideoIntegrationInEffort

    /**
     * True if the view model reports an active meeting even while its view is hidden, or if the
     * view is showing.
     */
    fun isZoomMeeting() = zoomViewModel.isMeetingActive() || isZoomMeetingVisible()

    /**
     * Handles the video button. It records join analytics for the active class and refreshes the
     * button, then opens video by type. Zoom details show the remote view and join the meeting;
     * Vimeo details show the remote view and enter the player. With no details, a dialog asks for
     * Zoom details, and its callback joins without calling setShowMzRemoteView.
     */
    fun mzRemoteVideoClicked(
        fragmentManager: FragmentManager,
        analytics: Analytics,
        currentBLEState: BleConnectionState.BLEState?
    )
    {
        val activeClass = mzRemoteViewModel.getActiveClass()
        if (activeClass != null)
        {
            analytics.classJoined(activeClass.name)
            analytics.remoteClassJoined(activeClass.name)
        }

        configureMZRemoteButton()
        when (val videoDetails = mzRemoteViewModel.getVideoDetailsForActiveClass())
        {
            is ZoomDetails ->
            {
                zoomViewModel.setZoomDetails(videoDetails)
                setShowMzRemoteView(true, currentBLEState)
                showZoomMeeting()
            }

            is VimeoDetails ->
            {
                setShowMzRemoteView(true, currentBLEState)
                vimeoViewModel.enter(videoDetails)
            }

            else ->
            {
                val detailsFragment = DialogFragmentZoomDetails()
                // The callback asserts the details are non-null, so the dialog must only invoke it
                // with a value.
                detailsFragment.callback = { zoomDetails ->
                    zoomViewModel.setZoomDetails(zoomDetails!!)
                    showZoomMeeting()
                }
                detailsFragment.show(fragmentManager, "zoom_details_dialog")
            }
        }
    }

    /**
     * With no active class and no deep link, the facility and play buttons return, the leave
     * button hides, the home views come back and any Zoom meeting is left. Otherwise the remote
     * button replaces the facility and play buttons.
     */
    private fun configureMZRemoteButton()
    {
        val mzRemoteImage = parentView.findViewById<ImageView>(R.id.buttonMzRemoteImage)
        val facilityButton = parentView.findViewById<ImageView>(R.id.buttonFacility)
        if (mzRemoteViewModel.getActiveClass() == null && deepLinkLiveBoard < 0)
        {
            facilityButton.visibility = View.VISIBLE
            buttonMzRemote.visibility = View.GONE
            buttonPlay.visibility = View.VISIBLE
            leaveButton.visibility = View.GONE

            classStartingDisplay.show()
            logo.visibility = View.VISIBLE
            search.visibility = View.VISIBLE
            zoomMeetingView.leaveMeeting()
        }
        else
        {
            buttonMzRemote.visibility = View.VISIBLE
            facilityButton.visibility = View.GONE
            buttonPlay.visibility = View.GONE
        }
        // The icon reflects the board mode. grid_on means a board is visible showing all users;
        // mz_remote_filter means a board is visible in friends-only mode; grid_off means no board
        // is showing, and then the tile-mode buttons come back and the mini tile hides.
        if ((remoteTileBoard.visibility == View.VISIBLE && !remoteTileBoard.showFriendsOnly) ||
            (remoteTileBoardFullscreen.visibility == View.VISIBLE && !remoteTileBoardFullscreen.showFriendsOnly))
        {
            mzRemoteImage.setImageResource(R.drawable.grid_on)
            miniTileView.visibility = View.VISIBLE
            tileButtons.visibility = View.INVISIBLE
        }
        else if (remoteTileBoard.visibility == View.VISIBLE || remoteTileBoardFullscreen.visibility == View.VISIBLE)
        {
            mzRemoteImage.setImageResource(R.drawable.mz_remote_filter)
            miniTileView.visibility = View.VISIBLE
            tileButtons.visibility = View.INVISIBLE
        }
        else
        {
            mzRemoteImage.setImageResource(R.drawable.grid_off)
            miniTileView.visibility = View.GONE
            tileButtons.visibility = View.VISIBLE
        }
    }

    /**
     * Called by the class-check runnable. Once the active class has ended and no deep link keeps
     * the board alive, the inline board is swapped back for the workout frame and timer packets
     * stop. Only the inline board is checked.
     */
    private fun hideMzRemoteViewIfNoClass()
    {
        val activeClass = mzRemoteViewModel.getActiveClass()
        if (remoteTileBoard.visibility == View.VISIBLE && activeClass == null && deepLinkLiveBoard < 0)
        {
            remoteTileBoard.visibility = View.GONE
            workoutFrame.visibility = View.VISIBLE
            analytics.trackScreen("My Tile", className)
            textLiveBoardTimer.visibility = View.GONE
            this.timerPacketDisposable?.dispose()
        }
    }

    /**
     * Runs one class check immediately, then shows the remote view if the presenter remembers it
     * as open or a deep link exists.
     */
    fun initMzRemoteViewAndButton(currentBLEState: BleConnectionState.BLEState)
    {
        this.mzRemoteClassCheckRunnable.run()
        setShowMzRemoteView(presenter.isDisplayMzRemoteView() || deepLinkLiveBoard >= 0, currentBLEState)
    }

    // Cycles between hidden, all users and friends only.
    fun onClickMZRemoteButton(currentBLEState: BleConnectionState.BLEState)
    {
        presenter.setClickedLiveBoardButton()
        val activeClass = mzRemoteViewModel.getActiveClass()
        val boardVisible = remoteTileBoard.visibility == View.VISIBLE
                || remoteTileBoardFullscreen.visibility == View.VISIBLE
        // Trace: from hidden, boardVisible is false, so friendsOnly becomes false and show is true
        // (all users). From all users, friendsOnly becomes true and show is true. From
        // friends-only, friendsOnly becomes false and show is false. Showing also requires an
        // active class or a deep link.
        friendsOnly = boardVisible && !friendsOnly
        setShowMzRemoteView((!boardVisible || friendsOnly)
                && (activeClass != null || deepLinkLiveBoard >= 0), currentBLEState)

        configureMZRemoteButton()
    }

    /**
     * Zoom details are stored and the meeting is joined; Vimeo details enter the player; any other
     * value opens no video. The remote view is then requested in every case, subject to the class
     * check in setShowMzRemoteView.
     */
    fun setVideoDetails(currentBLEState: BleConnectionState.BLEState?)
    {
        when (val videoDetails = mzRemoteViewModel.getVideoDetailsForActiveClass())
        {
            is ZoomDetails ->
            {
                zoomViewModel.setZoomDetails(videoDetails)
                showZoomMeeting()
            }

            is VimeoDetails -> vimeoViewModel.enter(videoDetails)
        }

        setShowMzRemoteView(true, currentBLEState)
    }

    /**
     * show is only a request: without an active class or a deep link it is forced to false. A Zoom
     * class subscribes to socket timer packets, and any other active class stops RemoteTimer. With
     * a class or a deep link, the user stream is resubscribed and the socket is connected.
     */
    private fun setShowMzRemoteView(show: Boolean, currentBLEState: BleConnectionState.BLEState?)
    {
        var displayRemoteView = show
        val activeClass = mzRemoteViewModel.getActiveClass()
        val adHocClass = mzRemoteViewModel.getAdHocClass()
        var classWithoutVideo = false
        if (activeClass != null)
        {
            val videoDetails = activeClass.videoDetails
            if (videoDetails is ZoomDetails)
            {
                // The previous timer subscription is dropped before resubscribing, so each packet
                // is handled by a single observer.
                timerPacketDisposable?.dispose()
                liveBoardUsersSocket.getTimerObservable().subscribe(object : Observer<LiveBoardTimer>
                {
                    override fun onSubscribe(d: Disposable)
                    {
                        timerPacketDisposable = d
                    }

                    override fun onNext(t: LiveBoardTimer)
                    {
                        startLiveBoardTimer(t)
                    }

                    override fun onError(e: Throwable)
                    {
                    }

                    override fun onComplete()
                    {
                    }
                })
            }
            else
            {
                timerPacketDisposable?.dispose()
                RemoteTimer.stopTimer()
            }
        }
        if (activeClass != null || deepLinkLiveBoard >= 0)
        {
            userObserverDisposable?.dispose()
            liveBoardUsersSocket.getUserObservable().subscribe(
                object : Observer<TileUser>
                {
                    override fun onSubscribe(d: Disposable)
                    {
                        userObserverDisposable = d
                    }

                    override fun onNext(t: TileUser)
                    {
                        // A tile flagged as the user's own Myzone device tells the manager a
                        // device is connected. The tile then updates whichever board is visible,
                        // checking the inline board first.
                        if (t.myMyzoneDevice)
                        {
                            liveBoardManager.setMyzoneDeviceConnected(true)
                        }
                        if (remoteTileBoard.visibility == View.VISIBLE)
                        {
                            remoteTileBoard.update(t)
                        }
                        else if (remoteTileBoardFullscreen.visibility == View.VISIBLE)
                        {
                            remoteTileBoardFullscreen.update(t)
                        }
                    }

                    override fun onError(e: Throwable)
                    {
                    }

                    override fun onComplete()
                    {
                    }
                }
            )
            // The active class id wins, and the deep-link id is used only when there is no active
            // class. For example, no class with deep link 42 connects to board 42.
            liveBoardUsersSocket.connect(activeClass?.id ?: deepLinkLiveBoard)
            // A deep-linked board with no class counts as a class without video, so it gets the
            // fullscreen board.
            classWithoutVideo = activeClass == null || !activeClass.hasVideo()
        }
        else
        {
            displayRemoteView = false
        }
        // Class without video: the fullscreen board is shown, and both the ad hoc class and the
        // active class are recorded as started. Each startClass ignores null.
        if (displayRemoteView && classWithoutVideo)
        {
            analytics.trackScreen("MZ-Remote Class", className)
            remoteTileBoardFullscreen.showFriendsOnly(friendsOnly)
            this@RemoteDisplay.onRemoteComponentShown()
            remoteTileBoardFullscreen.visibility = View.VISIBLE
            workoutFrame.visibility = View.GONE
            presenter.setDisplayMzRemoteView(true)
            startClass(adHocClass)
            startClass(activeClass)
        }
        else if (displayRemoteView)
        {
            analytics.trackScreen("MZ-Remote Class", className)
            remoteTileBoard.showFriendsOnly(friendsOnly)
            this@RemoteDisplay.onRemoteComponentShown()
            remoteTileBoard.visibility = View.VISIBLE
            textLiveBoardTimer.visibility = View.VISIBLE
            workoutFrame.visibility = View.GONE
            presenter.setDisplayMzRemoteView(true)
            startClass(activeClass)
        }
        else
        {
            presenter.setDisplayMzRemoteView(false)
            remoteTileBoard.visibility = View.GONE
            textLiveBoardTimer.visibility = View.GONE
            remoteTileBoardFullscreen.visibility = View.GONE
            if (!MapManager.isMzMapsRunning) {
                analytics.trackScreen("Maps", className)
                workoutFrame.visibility = View.VISIBLE
            } else {
                analytics.trackScreen("My Tile", className)
            }
        }

        // The mini tile appears only alongside video, with streaming data and the inline board
        // showing. The tile-mode buttons take the space whenever the mini tile is hidden.
        if (displayRemoteView && currentBLEState == BleConnectionState.BLEState.STREAMING_LIVE_FEED && remoteTileBoard.visibility == View.VISIBLE)
        {
            setMiniTileSize()
            miniTileView.visibility =
                if (zoomMeetingView.visibility == View.VISIBLE ||
                    vimeoView.visibility == View.VISIBLE)
                    View.VISIBLE else View.GONE
            setSelectTileModeButtonsVisibility(if (miniTileView.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
        }
        else
        {
            miniTileView.visibility = View.GONE
            setSelectTileModeButtonsVisibility(View.VISIBLE)
        }
        // Requests the prescription for the class's zone-match guid, or an empty guid when there
        // is none. Results arrive through the LiveData observed in onStart, and start treats an
        // empty guid as a normal class.
        if (displayRemoteView)
            zoneMatchPrescriptionViewModel.getZoneMatchPrescription(mzRemoteViewModel.getVideoDetailsForActiveClass()?.getZoneMatchClassGuid()
                    ?: "")
    }

    /**
     * Records the class start in userClassesCache on a new thread. start is in milliseconds and is
     * passed as seconds, so 90500 becomes 90. The booked class, when found by schedule guid,
     * supplies the instance and zone-match guids. Otherwise the class's own instance guid is used,
     * or an empty string.
     */
    private fun startClass(liveClass: LiveClass?)
    {
        if (liveClass != null)
        {
            val scheduledClass = liveBoardManager.getBookedClass(liveClass.getSchedGuid())
            Thread {
                userClassesCache.startClass(
                    liveClass.start / 1000L,
                    scheduledClass?.instanceGuid ?: liveClass.getClassInstanceGuid() ?: "",
                    liveClass.getSchedGuid() ?: "",
                    scheduledClass?.zmGuid
                )
            }.start()
        }
    }

    /**
     * Ad hoc variant: it has no schedule guid, so an empty string is passed. The start is
     * converted from milliseconds to seconds as above, on a new thread.
     */
    private fun startClass(adHocClass: QrLiveBoardClass?)
    {
        if (adHocClass != null)
        {
            Thread {
                userClassesCache.startClass(
                    adHocClass.startTimestamp / 1000L,
                    adHocClass.instanceGuid,
                    "",
                    adHocClass.zmGuid
                )
            }.start()
        }
    }

    /**
     * Called whenever a board or video is revealed, so the view model marks the active class as
     * joined.
     */
    private fun onRemoteComponentShown()
    {
        mzRemoteViewModel.setActiveClassAsJoined()
    }

    /**
     * Each timer packet restarts RemoteTimer, but the sound observer is registered only the first
     * time. Sounds are posted only while the text timer is visible: the bell with times 4 and
     * other sounds with 2. The label text updates on every emission.
     */
    private fun startLiveBoardTimer(liveBoardTimer: LiveBoardTimer)
    {
        RemoteTimer.startTimer(liveBoardTimer, liveBoardUsersSocket)
        if (timeSoundObserved) return
        timeSoundObserved = true
        RemoteTimer.timeSoundLiveData.observe(
            lifecycleOwner,
            {
                if (it.second != VoiceSeviceData.SoundType.NO_SOUND && textLiveBoardTimer.visibility == View.VISIBLE)
                {
                    val times = if (it.second == VoiceSeviceData.SoundType.REMOTE_TIMER_BELL) 4F else 2F
                    VoiceLiveData.getInstance()
                        .postValue(VoiceSeviceData(null, it.second, times))
                }
                textLiveBoardTimer.text = it.first
            }
        )
    }

    /**
     * If the meeting view is already showing, only the controller is hidden. Otherwise the view is
     * resumed before joining.
     */
    fun showZoomMeeting()
    {
        if (this.zoomMeetingView.visibility == View.VISIBLE)
        {
            this.controllerLayout.visibility = View.GONE
            return
        }
        this.zoomMeetingView.onResume()
        this.zoomMeetingView.joinMeeting()
    }

    /**
     * Sizes the mini tile to 22% of the portrait width: landscape uses heightPixels and portrait
     * uses widthPixels. For example, 1080 px gives 237 px after truncation. The orientation is
     * read from the current resource configuration.
     */
    fun setMiniTileSize()
    {
        val metrics = context.resources.displayMetrics
        val currentOrientation: Int = AnswerBotConversationModule_GetResourcesFactory.getResources(context).getConfiguration().orientation
        val screenWidth: Int = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            metrics.heightPixels
        } else {
            metrics.widthPixels
        }
        miniTileView.setSize((screenWidth * 0.22).toInt(), false, Dp2PxConverter.convertDpToPixel(20f, context), View.GONE)
    }

    /**
     * Any incoming effort data shows the heart-rate source is delivering, so the lost-device
     * banner is cleared before the mini tile gets MEPs, heart rate, calories and effort.
     */
    fun updateValues(effortData: CurrentEffortData)
    {
        hrDeviceConnectionLost.visibility = View.GONE
        miniTileView.update(
            effortData.totalMeps,
            effortData.hr,
            effortData.totalCalories,
            effortData.currentEffort
        )
    }

    /**
     * A non-empty guid marks a zone-match class. The text timer is hidden, and a display bound to
     * the current-zone and next-zone cards is handed to the player that matches the active class's
     * video; Zoom also gets the video start. Other video types get no display. An empty guid just
     * clears the flag.
     */
    private fun start(zoneMatchPrescription: ZoneMatchPrescription)
    {
        if (zoneMatchPrescription.zoneMatchClassGuid.isNotEmpty())
        {
            isZoneMatchPrescriptionClass = true
            textLiveBoardTimer.visibility = View.GONE
            val card = parentView.findViewById<CardView>(R.id.currentZoneCard)
            val timer = parentView.findViewById<TextView>(R.id.currentZoneTimer)
            val nextZoneCard = parentView.findViewById<CardView>(R.id.nextZoneCard)
            val sound = ZoneMatchPrescriptionSound()
            val display = ZoneMatchPrescriptionDisplay(
                zoneMatchPrescription,
                card,
                timer,
                nextZoneCard,
                sound
            )
            when (val videoDetails = mzRemoteViewModel.getVideoDetailsForActiveClass())
            {
                is ZoomDetails ->
                {
                    zoomMeetingView.updateZoneMatchPrescription(videoDetails.start, display)
                }

                is VimeoDetails ->
                {
                    vimeoView.updateZoneMatchPrescription(display)
                }
            }
        }
        else
        {
            isZoneMatchPrescriptionClass = false
        }
    }

    /**
     * Hides the inline board if the class has ended, then reposts itself for the next class
     * change. A delay of zero or less ends the loop until onStart or initMzRemoteViewAndButton
     * runs it again.
     */
    inner class MzRemoteClassCheckRunnable : Runnable
    {
        override fun run()
        {
            hideMzRemoteViewIfNoClass()
            val millisUntilClassChange = mzRemoteViewModel.getMillisUntilClassChange()
            if (millisUntilClassChange > 0)
            {
                // Removing first keeps a single pending post, even when run is also called
                // directly.
                mzRemoteClassCheckHandler.removeCallbacks(this)
                mzRemoteClassCheckHandler.postDelayed(this, millisUntilClassChange)
            }
        }
    }
}
