/*
 * Contract between a meeting screen and its Zoom view model. The screen pushes commands such as
 * join, leave, mute and rotation. It subscribes to state streams with Rx consumers and disposes
 * each returned Disposable to stop receiving updates.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IZoomViewModel {
    fun isMeetingActive(): Boolean

    fun onPause()
    fun setZoomDetails(zoomDetails: ZoomDetails)
    fun setRotation(rotation: Int)
    fun userPermittedUnmute()
    fun muteMic()
    fun joinMeeting()
    fun leaveMeeting()
    /**
     * Returns whether this cam is muted
     */
    fun toggleMuteCam(): Boolean

    fun observeMicMuteState(observer: Consumer<Boolean>): Disposable
    fun observeCamMuteState(observer: Consumer<Boolean>): Disposable
    fun observeShowZoomView(observer: Consumer<Boolean>): Disposable
    fun observeHideLiveBoard(observer: Consumer<Boolean>): Disposable
    fun observeToast(observer: Consumer<ZoomToast>): Disposable
    fun observeUnmuteRequest(observer: Consumer<Unit>): Disposable
    /**
     * Each emission carries a callback that the screen invokes with the user's Boolean answer to
     * the recording disclaimer.
     */
    fun observeRecordDisclaimerRequests(observer: Consumer<(Boolean) -> Unit>): Disposable
    fun observeWebinarRequests(observer: Consumer<(className: String?, instructor: String?) -> Unit>): Disposable
    fun observePasswordRequests(observer: Consumer<PasswordRequest>): Disposable
    /**
     * The stream carries nullable values, so observers must handle null as well as the four
     * stages.
     */
    fun observeConnectingState(observer: Consumer<ConnectingState?>): Disposable
    fun observeInMeeting(observer: Consumer<Boolean?>): Disposable
}
