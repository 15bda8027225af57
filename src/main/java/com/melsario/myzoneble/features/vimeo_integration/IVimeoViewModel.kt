/*
 * Describes a view model for a scheduled video session. Callers enter with details, leave, and
 * report the playback time. They subscribe to streams for the player, visibility, buffering, timer
 * text, countdown, class end and aspect ratio, and each subscription returns a Disposable to
 * release.
 */
package com.melsario.myzoneble.features.vimeo_integration

import com.google.android.exoplayer2.Player
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IVimeoViewModel {
    fun isActive(): Boolean

    fun enter(details: VimeoDetails)
    fun leave()

    fun updateCurrentPlaybackTime(playbackTime: Int)

    fun observePlayer(observer: Consumer<Player>): Disposable
    fun observeShowVimeoView(observer: Consumer<Boolean>): Disposable
    fun observeBuffering(observer: Consumer<Boolean>): Disposable
    fun observeTimerLabel(observer: Consumer<String>): Disposable
    fun observeSecondsUntilStart(observer: Consumer<Int>): Disposable
    fun observeClassEnded(observer: Consumer<Boolean>): Disposable
    fun observeAspectRatio(observer: Consumer<Float>): Disposable
}
