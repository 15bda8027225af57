/*
 * Runs a video class on a fixed schedule. enter builds a fresh ExoPlayer for the direct URL,
 * publishes it, and starts a one-second main-thread tick. Each tick compares the wall clock with
 * the start and end dates to publish the ended flag, the countdown and the remaining-time label.
 * It starts playback once per enter and seeks the player when it drifts from the clock. Player
 * callbacks supply buffering state and, on the first loading change, an initial seek and the
 * aspect ratio; leave stops the tick and releases the player.
 */
package com.melsario.myzoneble.features.vimeo_integration

import android.util.Log
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit

class VimeoViewModel(
    private val liveBoardManager: LiveBoardManager
) : Player.Listener, IVimeoViewModel {

    private val playerObservable = BehaviorSubject.create<SimpleExoPlayer>()
    private val aspectRatioObservable = BehaviorSubject.createDefault(1.78f)
    private val secondsUntilStartObservable = BehaviorSubject.createDefault(0)
    private val classEndedObservable = BehaviorSubject.createDefault(false)
    private val showVimeoViewObservable = BehaviorSubject.createDefault(false)
    private val timerLabelObservable = BehaviorSubject.createDefault("")
    private val bufferingObservable = BehaviorSubject.createDefault(false)

    /**
     * Start and end are both the construction time until enter supplies real details.
     */
    private var details = VimeoDetails("", Date(), Date())

    private var isActive = false;

    companion object {
        /**
         * In milliseconds. The player is re-seeked only when its position is more than 20 seconds
         * from the clock-derived target.
         */
        const val MAXIMUM_TIME_DRIFT = 20_000
        /**
         * 270,000 ms (4.5 minutes): the furthest the video's own end may push the class end past
         * the scheduled end.
         */
        const val MAXIMUM_OVERRUN = 4 * 60 * 1000 + 30 * 1000
    }

    override fun observePlayer(observer: Consumer<Player>): Disposable {
        return playerObservable.subscribe(observer)
    }

    override fun observeAspectRatio(observer: Consumer<Float>): Disposable {
        return aspectRatioObservable.subscribe(observer)
    }

    override fun observeClassEnded(observer: Consumer<Boolean>): Disposable {
        return classEndedObservable.subscribe(observer)
    }

    override fun observeSecondsUntilStart(observer: Consumer<Int>): Disposable {
        return secondsUntilStartObservable.subscribe(observer)
    }

    override fun observeShowVimeoView(observer: Consumer<Boolean>): Disposable {
        return showVimeoViewObservable.subscribe(observer)
    }

    override fun observeTimerLabel(observer: Consumer<String>): Disposable {
        return timerLabelObservable.distinctUntilChanged().subscribe(observer)
    }

    override fun observeBuffering(observer: Consumer<Boolean>): Disposable {
        // The three subjects all have defaults, so this emits at once. Buffering counts only while
        // the class runs: buffering with secondsUntilStart 5 yields false.
        return Observable.combineLatest(
            bufferingObservable,
            classEndedObservable,
            secondsUntilStartObservable,
            Function3 { buffering, classEnded, secondsUntilStart ->
                buffering && !classEnded && secondsUntilStart <= 0
            }
        ).subscribe(observer)
    }


    override fun updateCurrentPlaybackTime(playbackTime: Int) {
    }

    private var tickObserver: Disposable? = null
    override fun enter(details: VimeoDetails) {
        this.details = details

        showVimeoViewObservable.onNext(true)
        classEndedObservable.onNext(false)
        secondsUntilStartObservable.onNext(0)

        // A player from a previous enter is stopped and released before it is replaced.
        playerObservable.value?.stop()
        playerObservable.value?.release()

        // Resetting these lets the new player get its own first play and first sync.
        performedInitialPlay = false
        performedInitialSync = false

        val player = SimpleExoPlayer.Builder(MZApplication.getContext())
            .build()
        player.addListener(this)
        player.setMediaItem(MediaItem.fromUri(details.directUrl))
        player.prepare()
        playerObservable.onNext(player)

        // Disposing any earlier interval keeps only one tick running.
        tickObserver?.dispose()
        tickObserver = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { onTick() }

        // This runs an immediate tick so state is correct before the interval's first emission a
        // second later.
        onTick()

        isActive = true
    }

    private var performedInitialPlay = false

    override fun leave() {
        tickObserver?.dispose()
        // Setting ended to true also forces the buffering stream to false.
        classEndedObservable.onNext(true)
        isActive = false
        playerObservable.value?.stop()
        playerObservable.value?.release()
        showVimeoViewObservable.onNext(false)
        timerLabelObservable.onNext("")
    }

    override fun isActive(): Boolean {
        return isActive
    }

    private fun currentTime(): Date {
        return Date()
    }

    private fun needSync(): Boolean {
        return playerObservable.value?.let {
            val currentPosition = it.currentPosition
            // With start 60 s ago the target is 60,000; a position of 35,000 gives 25,000 >
            // 20,000, so a sync is needed. With no player this returns false.
            Math.abs(targetPlaybackTime() - currentPosition) > MAXIMUM_TIME_DRIFT
        } ?: false
    }

    private fun syncPlayerTime() {
        playerObservable.value?.seekTo(targetPlaybackTime().toLong())
    }


    private fun targetPlaybackTime(): Int {
        return (currentTime().time - details.start.time).toInt()
    }

    private fun secondsUntilStart(): Int {
        // Integer division truncates toward zero. A start 1,500 ms away gives 1, and 500 ms past
        // the start gives 0.
        return ((details.start.time - currentTime().time) / 1000).toInt()
    }

    private fun secondsUntilClassEnd(): Int {
        return ((details.end.time - currentTime().time) / 1000).toInt()
    }

    private fun formattedSeconds(seconds: Int): String {
        // Once the end has passed the seconds are negative, so the label is empty.
        return if (seconds < 0) {
            ""
        } else {
            // 125 gives "02:05". Minutes are not capped, so 3,700 gives "61:40".
            String.format("%02d:%02d", seconds / 60, seconds % 60);
        }
    }

    private fun inProgress(): Boolean {
        // Start is inclusive and end exclusive.
        return details.end.time > currentTime().time &&
                details.start.time <= currentTime().time
    }

    private fun classEnded(): Boolean {
        val player = playerObservable.value

        val duration = player?.duration ?: 0

        val startTime = details.start.time

        // Adds a 10-second margin to the video's length in milliseconds.
        val videoLength = duration + 10_000

        val latestNaturalEndTime = startTime + videoLength

        val timeDiff = latestNaturalEndTime - details.end.time

        // The video may run past the scheduled end, but by less than MAXIMUM_OVERRUN
        val actualEndTime = if (timeDiff in 1 until MAXIMUM_OVERRUN) {
            latestNaturalEndTime
        } else {
            details.end.time
        }

        return actualEndTime < currentTime().time
    }

    private var performedInitialSync = false

    private fun onTick() {
        classEndedObservable.onNext(classEnded())
        secondsUntilStartObservable.onNext(secondsUntilStart())
        timerLabelObservable.onNext(formattedSeconds(secondsUntilClassEnd()))

        val player = playerObservable.value
        // The tick keeps running after the end, so this stop and release repeat every second until
        // leave.
        if (classEnded()) {
            playerObservable.value?.stop()
            playerObservable.value?.release()
        } else if (player != null) {
            // The flag limits this to one start per enter, so a player paused later is not
            // restarted here. The media item is set and prepared again before play.
            if (inProgress() && !player.isPlaying && !performedInitialPlay) {
                Log.i("vimeo", "Telling player to play")
                player.setMediaItem(MediaItem.fromUri(details.directUrl))
                player.prepare()
                player.play()
                performedInitialPlay = true
            } else if (player.isPlaying && needSync()) {
                Log.i("vimeo", "Syncing video")
                syncPlayerTime()
            }
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // Only the first loading change after enter does any work.
        if (performedInitialSync) {
            return
        } else {
            performedInitialSync = true
        }

        Log.i("vimeo", "is loading changed! $isLoading")

        val player = playerObservable.value

        syncPlayerTime()

        if (!isLoading && player != null) {
            // ExoPlayer reports an unknown width or height as Format.NO_VALUE. A 1920x1080 video
            // gives 1.777…
            val ratio = if (player.videoFormat?.width != null
                && player.videoFormat?.height != null
                && player.videoFormat?.width != Format.NO_VALUE
                && player.videoFormat?.height != Format.NO_VALUE
            ) {
                (player.videoFormat?.width?.toFloat() ?: 1f) / (player.videoFormat?.height?.toFloat()
                    ?: 1f)
            } else {
                1.78f
            }
            aspectRatioObservable.onNext(ratio)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Any other state clears the buffering flag.
        bufferingObservable.onNext(state == Player.STATE_BUFFERING)
    }

}
