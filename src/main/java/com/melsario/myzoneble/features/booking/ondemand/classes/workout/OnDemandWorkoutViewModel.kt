/*
 * Drives an on-demand workout video screen. It owns one ExoPlayer and feeds player events,
 * heart-rate broadcasts and BLE connection state into Rx subjects, then derives the time labels,
 * tile mode, connection label and button states from them. Each observe method hands the screen
 * the latest value of one subject on the main scheduler. provideArgs loads the video and sets the
 * duration, and the total-time, countdown and seek-bar maximum streams stay silent until it is
 * called. lifecycleOnDestroy removes the BLE observer and lifecycleDidStart adds it again.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.workout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.melsario.blev2.BleConnectionState
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.Fragments.FragmentEffort.TileDisplayStore
import com.melsario.myzoneble.Fragments.FragmentEffort.TileDisplayStore.DisplayTileType
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.BeltData
import com.melsario.myzoneble.features.booking.ondemand.ConnectionLabelState
import com.melsario.myzoneble.features.booking.ondemand.IOnDemandWorkoutViewModel
import com.melsario.myzoneble.features.booking.ondemand.PlayButtonState
import com.melsario.myzoneble.features.booking.ondemand.SoundButtonState
import com.melsario.myzoneble.features.booking.ondemand.TileMode
import com.melsario.myzoneble.features.booking.ondemand.Visibility
import com.melsario.utils.BroadcastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class OnDemandWorkoutViewModel(private val scheduler: RxSchedulerProvider) : IOnDemandWorkoutViewModel {
    /**
     * The BehaviorSubjects keep their latest value, so a screen that subscribes late still gets
     * the current state at once.
     */
    private val tileDisplayStoreObservable = BehaviorSubject.create<DisplayTileType>()
    private val bleConnectionStateObservable = BehaviorSubject.create<BleConnectionState.BLEState>()
    private val playerPositionObservable = BehaviorSubject.create<Long>()
    private val videoDurationObservable = BehaviorSubject.create<Long>()
    /**
     * This is a PublishSubject, so old slider drags are never replayed to a new subscriber.
     */
    private val seekControlObservable = PublishSubject.create<Long>()
    private val heartRateObservable = BehaviorSubject.create<CurrentEffortData>()
    private val connectionLabelStateObservable = BehaviorSubject.create<ConnectionLabelState>()
    private val tileObservable = BehaviorSubject.create<TileMode>()
    private val playbackControlVisibilityObservable = BehaviorSubject.create<Visibility>()
    private val playButtonStateObserver = BehaviorSubject.create<PlayButtonState>()
    private val soundButtonStateObserver = BehaviorSubject.create<SoundButtonState>()
    private val currentTimeObserver = BehaviorSubject.create<String>()
    private val totalTimeObserver = BehaviorSubject.create<String>()
    private val videoPlayerObservable = BehaviorSubject.create<ExoPlayer>()
    private val seekBarMaximumValueObservable = BehaviorSubject.create<Double>()
    private val countdownLabelObservable = BehaviorSubject.create<String>()

    /**
     * A single player is built at construction with the application context and published through
     * videoPlayerObservable for the screen to attach.
     */
    private val player = ExoPlayer.Builder(MZApplication.getContext()).build()
    private val tileDisplayStore = TileDisplayStore(MZApplication.getContext())

    /**
     * Holds the volume to restore when unmuting, and starts at full volume.
     */
    private var unMutedVolume : Float = 1.toFloat()

    /**
     * Holds the pending auto-hide timer for the playback controls, so a new tap can cancel it.
     */
    private var playbackControlDelayObservation: Disposable? = null

    /**
     * Observes the process-wide connection state while a workout screen uses this view model:
     * removed when the screen is destroyed, added again when one starts.
     */
    private val bleConnectionStateObserver = Observer<BleConnectionState.BLEState> { state ->
        bleConnectionStateObservable.onNext(state)
    }

    init {
        videoPlayerObservable.onNext(player)
        tileDisplayStoreObservable.onNext(tileDisplayStore.getTileType())

        bleConnectionStateObservable.onNext(BleConnectionState.getInstance().state)

        // Samples the playback position once a second on the main scheduler, because ExoPlayer is
        // read from its application thread.
        Observable.interval(1, TimeUnit.SECONDS, scheduler.main())
            .map { player.currentPosition }
            .subscribe(playerPositionObservable)

        BleConnectionState.getInstance().observeForever(bleConnectionStateObserver)

        // Pushes each CurrentEffortData found under the "effortData" extra of a
        // "HR_DATA_AVAILABLE" broadcast. A null intent or a missing extra is ignored.
        BroadcastUtils.registerVersionIndependendReceiver(
            MZApplication.getContext(),
            "HR_DATA_AVAILABLE",
            object: BroadcastReceiver(){
                override fun onReceive(context: Context?, intent: Intent?) {
                    Log.v("onDemand", "on receive")
                    // From API 33 the typed getParcelableExtra overload is used, and older
                    // releases use the generic form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.let{
                            it.getParcelableExtra("effortData", CurrentEffortData::class.java)?.let{
                                Log.v("onDemand", it.hr.toString())
                                heartRateObservable.onNext(it)
                            }
                        }
                    } else {
                        intent?.let{
                            it.getParcelableExtra<CurrentEffortData?>("effortData")?.let{
                                heartRateObservable.onNext(it)
                            }
                        }
                    }
                }

            })

        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // The button shows the opposite action: while playing it offers PAUSE, and while
                // stopped it offers PLAY.
                playButtonStateObserver.onNext(
                    if (isPlaying) PlayButtonState.PAUSE else PlayButtonState.PLAY
                )
            }

            override fun onVolumeChanged(volume: Float) {
                super.onVolumeChanged(volume)
                // Only an exact volume of 0 counts as muted, which matches the 0f that
                // didTapSoundButton writes.
                soundButtonStateObserver.onNext(
                    if (volume == 0f) SoundButtonState.MUTE else SoundButtonState.SOUND
                )
            }
        })

        // A connected wearable counts as a live feed regardless of the reported BLE state
        Observable.combineLatest(
            bleConnectionStateObservable.map{
                if(BeltData.CONNECTED_WEARABLE_ID != null){
                    BleConnectionState.BLEState.STREAMING_LIVE_FEED
                } else {
                    it
                }
            },
            tileDisplayStoreObservable,
            { bleConnectionState, tileDisplayType ->
                when(bleConnectionState){
                    BleConnectionState.BLEState.STREAMING_LIVE_FEED -> tileDisplayType.toTileMode()
                    else -> TileMode.NONE
                }
            }).subscribe(tileObservable)

         // Applies the same wearable override as the tile stream, so a connected wearable hides
         // the connection label.
         bleConnectionStateObservable.map {
             if(BeltData.CONNECTED_WEARABLE_ID != null){
                 BleConnectionState.BLEState.STREAMING_LIVE_FEED
             } else {
                 it
             }
         }.map {
            when(it){
                BleConnectionState.BLEState.SEARCHING_FOR_DEVICE -> ConnectionLabelState.ConnectionLabelVisible(R.string.effort_message_1)
                BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT -> ConnectionLabelState.ConnectionLabelVisible(R.string.receiving_data_from_belt)
                BleConnectionState.BLEState.STREAMING_LIVE_FEED -> ConnectionLabelState.ConnectionLabelInvisible
                BleConnectionState.BLEState.BLUETOOTH_DISABLED -> ConnectionLabelState.ConnectionLabelVisible(R.string.bluetooth_and_location_must_be_enabled)
                BleConnectionState.BLEState.ESTABLISHING_CONNECTION -> ConnectionLabelState.ConnectionLabelVisible(R.string.establishing_connection_with_belt)
                else -> ConnectionLabelState.ConnectionLabelInvisible
            }
        }.subscribe(connectionLabelStateObservable)

        // Both labels come from formatTime, so they share the HH:MM:SS layout.
        playerPositionObservable.map(::formatTime).subscribe(currentTimeObserver)
        videoDurationObservable.map(::formatTime).subscribe(totalTimeObserver)

        seekControlObservable
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(scheduler.main())
            .subscribe(player::seekTo)

        // The countdown emits only once provideArgs has supplied a duration and the first position
        // tick has arrived. For example, 1,800,000 minus 600,000 gives 1,200,000, which formats as
        // "00:20:00".
        Observable.combineLatest(
            playerPositionObservable,
            videoDurationObservable,
            { position, duration ->
            duration - position
        })
            .map(::formatTime)
            .subscribe(countdownLabelObservable)
    }

    /**
     * Sets the media and prepares it, but playback starts only through playWhenReady or play().
     */
    override fun provideArgs(url: String, durationMins: Int) {
        player.run {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }

        (durationMins * 60L * 1000L).let{
            videoDurationObservable.onNext(it)
            seekBarMaximumValueObservable.onNext(it.toDouble())
        }
    }

    /**
     * Stops playback and detaches the process-wide BLE observer from this view model.
     */
    override fun lifecycleOnDestroy() {
        player.stop()
        BleConnectionState.getInstance().removeObserver(bleConnectionStateObserver)
    }

    /**
     * Re-attaches the BLE observer, shows the controls with their auto-hide timer, and lets the
     * prepared media play once it is ready.
     */
    override fun lifecycleDidStart() {
        BleConnectionState.getInstance().observeForever(bleConnectionStateObserver)
        didTapView()
        player.playWhenReady = true
    }

    override fun didTapPlayButton() {
        didTapView()

        // This uses isPlaying, not playWhenReady, so a tap while buffering with play requested
        // calls play() again instead of pausing.
        if (player.isPlaying) player.pause() else player.play()
    }

    /**
     * Toggles mute while keeping the prior level. From 0.6 the volume goes to 0 with 0.6 saved,
     * and the next tap restores 0.6.
     */
    override fun didTapSoundButton() {
        didTapView()

        if(player.volume == 0.toFloat()) {
            player.volume = unMutedVolume
        } else {
            unMutedVolume = player.volume
            player.volume = 0.toFloat()
        }

    }

    override fun didTapDialButton() {
        didTapView()

        // Switches the stored tile type between DIAL and MAIN. Any other stored type switches to
        // DIAL.
        if(tileDisplayStore.getTileType() == DisplayTileType.DIAL){
            tileDisplayStore.setTileType(DisplayTileType.MAIN)
        } else {
            tileDisplayStore.setTileType(DisplayTileType.DIAL)
        }

        // Re-reads the store and pushes the result, so the combined tile stream recomputes the
        // TileMode.
        tileDisplayStoreObservable.onNext(tileDisplayStore.getTileType())
    }

    /**
     * The slider works on the same millisecond scale as the seek-bar maximum, and the fraction is
     * dropped by toLong.
     */
    override fun didDragSlider(value: Double) {
        seekControlObservable.onNext(value.toLong())
        didTapView()
    }

    override fun didTapView() {
        // Each tap shows the controls and restarts a 3-second countdown. Disposing the old timer
        // keeps an earlier tap from hiding them early.
        playbackControlVisibilityObservable.onNext(Visibility.VISIBLE)
        playbackControlDelayObservation?.dispose()
        playbackControlDelayObservation = Observable
            .timer(3, TimeUnit.SECONDS)
            .map{ Visibility.INVISIBLE }
            .subscribe(playbackControlVisibilityObservable::onNext)
    }

    /**
     * Every observe method follows this pattern: it returns a Disposable that the caller must
     * dispose, and it delivers on the main scheduler.
     */
    override fun observeConnectionLabelState(observer: Consumer<ConnectionLabelState>) : Disposable {
        return connectionLabelStateObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observePlaybackControlVisibility(observer: Consumer<Visibility>) : Disposable {
        return playbackControlVisibilityObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeTileVisibility(observer: Consumer<TileMode>) : Disposable {
        return tileObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observePlayButtonMode(observer: Consumer<PlayButtonState>) : Disposable {
        return playButtonStateObserver
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeSoundButtonMode(observer: Consumer<SoundButtonState>) : Disposable {
        return soundButtonStateObserver
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeCurrentTimeLabel(observer: Consumer<String>): Disposable {
        return currentTimeObserver
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeTotalTimeLabel(observer: Consumer<String>): Disposable {
        return totalTimeObserver
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeCountdownLabel(observer: Consumer<String>): Disposable {
        return countdownLabelObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeHeartRate(observer: Consumer<CurrentEffortData>): Disposable {
        return heartRateObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeVideoPlayer(observer: Consumer<ExoPlayer>): Disposable {
        return videoPlayerObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    override fun observeSeekBarMaximumValue(observer: Consumer<Double>): Disposable {
        return seekBarMaximumValueObservable
            .observeOn(scheduler.main())
            .subscribe(observer)
    }

    /**
     * Hours are not wrapped, so 3,725,000 ms gives 3725 s and formats as "01:02:05". Any
     * sub-second remainder is dropped.
     */
    private fun formatTime(millis: Long): String =
        String.format(
            "%02d:%02d:%02d",
            (millis / 1000) / 3600,
            (millis / 1000) / 60 % 60,
            (millis / 1000) % 60
        )

    /**
     * Maps MAIN to TILE and DIAL to DIAL, and every other type falls back to TILE.
     */
    private fun DisplayTileType.toTileMode() : TileMode{
         return when(this){
            DisplayTileType.MAIN -> TileMode.TILE
            DisplayTileType.DIAL -> TileMode.DIAL
            else -> TileMode.TILE
        }
    }
}
