/*
 * Defines how an on-demand workout video screen talks to its view model. The view reports
 * lifecycle events, the video arguments, taps and slider drags. It then subscribes through RxJava
 * consumers to streams for the player, time labels, heart rate, button modes, tile mode, control
 * visibility, connection label, countdown and seek bar maximum. Each observe method returns a
 * Disposable, which the caller disposes to stop receiving updates.
 */
package com.melsario.myzoneble.features.booking.ondemand

import com.google.android.exoplayer2.ExoPlayer
import com.melsario.blev2.CurrentEffortData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IOnDemandWorkoutViewModel {

    // VIEW -> VIEW MODEL

    fun lifecycleDidStart()

    fun lifecycleOnDestroy()

    /**
     * Passes the video URL and its duration in whole minutes.
     */
    fun provideArgs(url: String, durationMins: Int)

    fun didTapView()

    fun didTapPlayButton()

    fun didTapSoundButton()

    fun didTapDialButton()

    /**
     * Reports the slider's new position after a drag.
     */
    fun didDragSlider(value: Double)

    // VIEW MODEL -> VIEW

    fun observeVideoPlayer(observer: Consumer<ExoPlayer>): Disposable

    fun observeCurrentTimeLabel(observer: Consumer<String>): Disposable

    fun observeTotalTimeLabel(observer: Consumer<String>): Disposable

    fun observeHeartRate(observer: Consumer<CurrentEffortData>): Disposable

    fun observePlayButtonMode(observer: Consumer<PlayButtonState>): Disposable

    fun observeSoundButtonMode(observer: Consumer<SoundButtonState>): Disposable

    fun observeTileVisibility(observer: Consumer<TileMode>): Disposable

    fun observePlaybackControlVisibility(observer: Consumer<Visibility>): Disposable

    fun observeConnectionLabelState(observer: Consumer<ConnectionLabelState>): Disposable

    fun observeCountdownLabel(observer: Consumer<String>): Disposable

    fun observeSeekBarMaximumValue(observer: Consumer<Double>): Disposable
}
