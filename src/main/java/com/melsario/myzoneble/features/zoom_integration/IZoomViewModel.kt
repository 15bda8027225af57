/*
 * Declares what a Zoom meeting screen needs from its view model. Meeting state and one-off events
 * are exposed as RxJava streams, and each subscription returns a Disposable that the caller owns.
 * Commands configure the meeting, join or leave it, and control the microphone, camera and video
 * rotation. toggleMuteCam returns a Boolean result instead of publishing one.
 */
package com.melsario.myzoneble.features.zoom_integration

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IZoomViewModel {

    fun isMeetingActive(): Boolean

    fun observeShowZoomView(observer: Consumer<Boolean>): Disposable

    fun observeConnectingState(observer: Consumer<ConnectingState>): Disposable

    fun observeInMeeting(observer: Consumer<Boolean>): Disposable

    fun observePasswordRequests(observer: Consumer<PasswordRequest>): Disposable

    fun observeToast(observer: Consumer<ZoomToast>): Disposable

    fun observeMicMuteState(observer: Consumer<Boolean>): Disposable

    fun observeCamMuteState(observer: Consumer<Boolean>): Disposable

    fun observeUnmuteRequest(observer: Consumer<Unit>): Disposable

    fun observeHideLiveBoard(observer: Consumer<Boolean>): Disposable

    fun observeWebinarRequests(observer: Consumer<(String?, String?) -> Unit>): Disposable

    fun setZoomDetails(zoomDetails: ZoomDetails)

    fun joinMeeting()

    fun muteMic()

    fun leaveMeeting()

    fun userPermittedUnmute()

    fun toggleMuteCam(): Boolean

    fun setRotation(rotation: Int)

    fun onPause()
}
