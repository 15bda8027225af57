/*
 * Drives the Zoom SDK (initialization, joining, audio and video muting, meeting status) and
 * republishes what happens as RxJava subjects for the UI. joinMeeting shows the Zoom view and then
 * either initializes the SDK or joins straight away when the SDK is ready and idle. After
 * initialization, the result callback registers this object as a listener and calls doJoinMeeting.
 * From then on, SDK callbacks update the connecting state, the in-meeting flag and the mute
 * states, and raise password, unmute and toast events. setZoomDetails must be called before a join
 * can proceed, and onMeetingEnded resets the per-meeting flags.
 */
package com.melsario.myzoneble.features.zoom_integration

import android.util.Log

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.ViewModels.Profile

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.MobileRTCSDKError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * Implements the SDK's init, meeting and in-meeting listener interfaces so this one object
 * receives every callback; many in-meeting callbacks are left empty.
 */
class ZoomViewModel : IZoomViewModel, ZoomSDKInitializeListener, MeetingServiceListener,
    InMeetingServiceListener {
    /**
     * BehaviorSubject, so a screen that subscribes late still gets the current phase; it holds no
     * value until the first join or status callback.
     */
    private val connectingStateObservable = BehaviorSubject.create<ConnectingState>()
    /**
     * Set to true on MEETING_STATUS_INMEETING and false in onMeetingEnded; the init block reacts
     * to each change.
     */
    private val inMeetingObservable = BehaviorSubject.create<Boolean>()

    private val showZoomViewObservable = BehaviorSubject.create<Boolean>()
    private val micMutedObservable = BehaviorSubject.create<Boolean>()
    private val camMutedObservable = BehaviorSubject.create<Boolean>()
    /**
     * PublishSubject: a toast emitted while nothing is subscribed is lost, not replayed.
     */
    private val toastObservable = PublishSubject.create<ZoomToast>()

    /**
     * Fired when the host asks the user to unmute, and when the microphone turns on without the
     * user's consent.
     */
    private val unmuteRequestObservable = PublishSubject.create<Unit>()
    private val webinarRequestObservable = PublishSubject.create<(String?, String?) -> Unit>()
    private val passwordRequestObservable = PublishSubject.create<PasswordRequest>()
    /**
     * Only ever receives true, from onMeetingEnded.
     */
    private val hideLiveboardObservable = PublishSubject.create<Boolean>()

    /**
     * Stays null until setZoomDetails is called; while it is null, doJoinMeeting logs an error and
     * returns without joining.
     */
    private var details: ZoomDetails? = null
    /**
     * Limits the "mic and video not enabled" toast to once per meeting; onMeetingEnded clears it.
     */
    private var hasShownMicNotEnabledMessage: Boolean = false
    /**
     * Set true by userPermittedUnmute and cleared by muteMic, by onMeetingEnded and after the "mic
     * now enabled" toast. While it is false, onUserAudioStatusChanged mutes any audio that turns
     * on and raises an unmute request.
     */
    private var hasUserAllowedMic: Boolean = false
    /**
     * onUserAudioStatusChanged ignores callbacks until the MEETING_STATUS_INMEETING branch has
     * finished and set this flag.
     */
    private var inMeetingStateTriggered: Boolean = false
    /**
     * Kept so that toggleMuteCam can re-apply the rotation when the camera comes back on.
     */
    private var lastRotation = 0
    /**
     * Cleared before each join attempt and set after each password prompt. For example, the first
     * prompt of an attempt carries false and a second prompt carries true.
     */
    private var passwordPossiblyIncorrect = false

    /**
     * The first emission also counts as a change, so entering a meeting with true pushes
     * muted=true to both cam and mic.
     */
    init {
        // Every change of the in-meeting state resets cam and mic to muted
        inMeetingObservable.distinctUntilChanged().subscribe {
            camMutedObservable.onNext(true)
            micMutedObservable.onNext(true)
        }
    }

    private fun getZoomSDK(): ZoomSDK {
        return ZoomSDK.getInstance()
    }

    /**
     * Shows the Zoom view before anything else. If the SDK is not initialized, the join continues
     * from onZoomSDKInitializeResult. If it is initialized, the join happens only while the status
     * is idle, so calling this during a meeting just shows the view again.
     */
    override fun joinMeeting() {
        showZoomViewObservable.onNext(true)

        if (!getZoomSDK().isInitialized) {
            Log.i("zoom", "Zoom not init, will now init.")
            // Passes this object as the init listener, so the outcome arrives in
            // onZoomSDKInitializeResult.
            getZoomSDK().initialize(
                MZApplication.getContext(),
                "YOUR_ZOOM_APP_KEY",
                "YOUR_ZOOM_APP_SECRET",
                "zoom.us",
                this
            )
        } else {
            val meetingService = getZoomSDK().meetingService
            if (meetingService.meetingStatus === MeetingStatus.MEETING_STATUS_IDLE) {
                doJoinMeeting()
            }
        }
    }

    override fun setZoomDetails(zoomDetails: ZoomDetails) {
        details = zoomDetails
    }

    override fun observeInMeeting(consumer: Consumer<Boolean>): Disposable {
        return inMeetingObservable.subscribe(consumer)
    }

    override fun observeHideLiveBoard(consumer: Consumer<Boolean>): Disposable {
        return hideLiveboardObservable.subscribe(consumer)
    }

    override fun observeConnectingState(consumer: Consumer<ConnectingState>): Disposable {
        return connectingStateObservable.subscribe(consumer)
    }

    /**
     * Returns true for any status other than idle, including the connecting and waiting statuses.
     */
    override fun isMeetingActive(): Boolean {
        if (getZoomSDK().meetingService != null) {
            val meetingService = getZoomSDK().meetingService
            if (meetingService.meetingStatus !== MeetingStatus.MEETING_STATUS_IDLE) {
                return true
            }
        }
        return false
    }

    /**
     * distinctUntilChanged works per subscription: repeated equal values are dropped, but a new
     * subscriber still receives the latest replayed value.
     */
    override fun observeCamMuteState(consumer: Consumer<Boolean>): Disposable {
        return camMutedObservable.distinctUntilChanged().subscribe(consumer)
    }

    override fun observeMicMuteState(consumer: Consumer<Boolean>): Disposable {
        return micMutedObservable.distinctUntilChanged().subscribe(consumer)
    }

    override fun observeToast(consumer: Consumer<ZoomToast>): Disposable {
        return toastObservable.subscribe(consumer)
    }

    override fun observeWebinarRequests(consumer: Consumer<(String?, String?) -> Unit>): Disposable {
        return webinarRequestObservable.subscribe(consumer)
    }

    override fun observePasswordRequests(consumer: Consumer<PasswordRequest>): Disposable {
        return passwordRequestObservable.subscribe(consumer)
    }

    override fun observeUnmuteRequest(consumer: Consumer<Unit>): Disposable {
        return unmuteRequestObservable.subscribe(consumer)
    }

    override fun observeShowZoomView(consumer: Consumer<Boolean>): Disposable {
        return showZoomViewObservable.subscribe(consumer)
    }

    /**
     * Stores the rotation even when no video controller is available, so toggleMuteCam can apply
     * it later.
     */
    override fun setRotation(rotation: Int) {
        lastRotation = rotation

        getZoomSDK()?.inMeetingService?.inMeetingVideoController?.rotateMyVideo(rotation)
    }

    /**
     * When the status is not idle, this only asks the SDK to leave, and the reset is left to the
     * DISCONNECTING status or to onMeetingFail. When the status is idle, the state is reset at
     * once.
     */
    override fun leaveMeeting() {
        if (getZoomSDK().meetingService != null) {
            val meetingService = getZoomSDK().meetingService
            if (meetingService.meetingStatus !== MeetingStatus.MEETING_STATUS_IDLE) {
                getZoomSDK().meetingService.leaveCurrentMeeting(false)
                return
            }
        }
        onMeetingEnded()
    }

    /**
     * The flag is set before unmuting so that the audio callback which follows shows the "mic now
     * enabled" toast instead of muting again. A missing controller gives null, which is not
     * SDKERR_SUCCESS, so the failure toast also shows in that case.
     */
    override fun userPermittedUnmute() {
        hasUserAllowedMic = true
        val error = getZoomSDK()?.inMeetingService?.inMeetingAudioController?.muteMyAudio(false)
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            toastObservable.onNext(ZoomToast.ZoomToastString("Could not unmute"))
        }
    }

    /**
     * Clears consent, so if audio turns on again it is muted and an unmute request is raised; a
     * null result toasts just as a failure does.
     */
    override fun muteMic() {
        hasUserAllowedMic = false
        val error = getZoomSDK()?.inMeetingService?.inMeetingAudioController?.muteMyAudio(true)
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            toastObservable.onNext(ZoomToast.ZoomToastString("Could not mute"))
        }
    }

    /**
     * Returns false when no video controller exists. canUnmuteMyVideo gates the toggle in both
     * directions; when it is false, only the cannot_unmute toast appears. For example, with the
     * camera muted and the toggle succeeding, the video is un-muted, rotated by lastRotation,
     * published as false, the vid_enabled toast shows, and the method returns true.
     */
    override fun toggleMuteCam(): Boolean {
        var success = false
        val videoController =
            getZoomSDK()?.inMeetingService?.inMeetingVideoController ?: return success
        val canUmuteMyVideo = videoController.canUnmuteMyVideo()
        if (canUmuteMyVideo) {
            val result = videoController.muteMyVideo(!videoController.isMyVideoMuted)
            if (result !== MobileRTCSDKError.SDKERR_SUCCESS) {
                Log.e("zoom", "Error setting video mute: ${result.name}")
            } else {
                success = true
            }
        } else {
            toastObservable.onNext(ZoomToast.ZoomToastRes(R.string.cannot_unmute))
        }

        // re-apply the last known rotation while video is on
        if (!videoController.isMyVideoMuted) {
            getZoomSDK().inMeetingService.inMeetingVideoController.rotateMyVideo(lastRotation)
        }

        // Publishes the state read back from the controller, so a failed call still reports the
        // real mute state.
        camMutedObservable.onNext(videoController.isMyVideoMuted)
        if (success && !videoController.isMyVideoMuted) {
            toastObservable.onNext(ZoomToast.ZoomToastRes(R.string.vid_enabled))
        }
        return success
    }

    override fun onChatMessageReceived(msg: InMeetingChatMessage?) {
    }

    override fun onHostAskStartVideo(userId: Long) {
    }

    override fun onSpotlightVideoChanged(on: Boolean) {
    }

    override fun onMeetingSecureKeyNotification(key: ByteArray?) {
    }

    /**
     * Error code 0 maps to null, which means success. Any other code produces a toast and no join;
     * for example, 3 gives "network unavailable", and unlisted codes give "unknown(2)". On
     * success, listeners are added to both services before doJoinMeeting runs, so status callbacks
     * from the join reach this object.
     */
    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        Log.i("zoom", "on zoom init result $errorCode, $internalErrorCode")

        val errorString = when (errorCode) {
            0 -> null
            2 -> "illegal app key or secret"
            1 -> "invalid arguments"
            3 -> "network unavailable"
            99 -> "device not supported"
            100 -> "unknown"
            else -> "unknown(2)"
        }
        if (errorString != null) {
            toastObservable.onNext(ZoomToast.ZoomToastString("Zoom SDK Initialization Error $errorString"))
            Log.i("zoom-info", "error was '$errorString'")

        } else {
            getZoomSDK().meetingService.addListener(this)
            getZoomSDK().inMeetingService.addListener(this)
            doJoinMeeting()
        }
    }

    /**
     * Only informs the user; no meeting state is reset here.
     */
    override fun onZoomAuthIdentityExpired() {
        Log.i("zoom-info", "on zoom identity expired")
        toastObservable.onNext(ZoomToast.ZoomToastString("Zoom Identity Expired"))
    }

    /**
     * Translates SDK statuses into ConnectingState and the in-meeting flag. DISCONNECTING ends the
     * meeting, and any other unlisted status, including null, shows as CONNECTING.
     */
    override fun onMeetingStatusChanged(
        status: MeetingStatus?,
        errorCode: Int,
        internalErrorCode: Int
    ) {
        Log.i(
            "zoom-info",
            "on meeting status changed: ${status}.name, erorrCode: $errorCode, internalCode $internalErrorCode"
        )
        when (status) {
            MeetingStatus.MEETING_STATUS_INMEETING -> {
                // Audio is connected and then both mic and video are muted, so the user always
                // enters a meeting muted.
                connectAudioIfNeeded()
                getZoomSDK().inMeetingService.inMeetingVideoController.muteMyVideo(true)

                getZoomSDK()?.inMeetingService?.inMeetingAudioController?.muteMyAudio(true)

                inMeetingObservable.onNext(true)
                connectingStateObservable.onNext(ConnectingState.CONNECTED)
                if (!hasShownMicNotEnabledMessage) {
                    hasShownMicNotEnabledMessage = true
                    toastObservable.onNext(ZoomToast.ZoomToastRes(R.string.mic_vid_not_enabled))
                }
                // Set last, so audio callbacks that arrive before this branch has finished are
                // ignored.
                inMeetingStateTriggered = true
            }

            MeetingStatus.MEETING_STATUS_DISCONNECTING -> onMeetingEnded()

            MeetingStatus.MEETING_STATUS_WAITINGFORHOST -> connectingStateObservable.onNext(
                ConnectingState.WAITING_FOR_START
            )

            MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM -> connectingStateObservable.onNext(
                ConnectingState.IN_WAITING_ROOM
            )

            else -> {
                connectingStateObservable.onNext(ConnectingState.CONNECTING)
            }
        }
    }

    /**
     * Works only on the local user's audio, because isOn reads the local mute state. Without
     * consent, audio that comes on is muted at once and an unmute request is raised. With consent,
     * the "mic now enabled" toast shows once and consent is cleared. The current muted state is
     * published in every case past the guard.
     */
    override fun onUserAudioStatusChanged(userId: Long) {
        Log.i("zoom", "on user audio status changed")
        if (!inMeetingStateTriggered) {
            return
        }
        val isMe = getZoomSDK().inMeetingService.myUserID == userId
        // Comparing with `!= true` counts a missing controller (null) as on.
        val isOn =
            getZoomSDK()?.inMeetingService?.inMeetingAudioController?.isMyAudioMuted != true
        val status = getZoomSDK().meetingService.meetingStatus

        if (!hasUserAllowedMic && isMe && isOn) {
            getZoomSDK()?.inMeetingService?.inMeetingAudioController?.muteMyAudio(true)
            unmuteRequestObservable.onNext(Unit)
        } else if (isMe && isOn) {
            toastObservable.onNext(ZoomToast.ZoomToastRes(R.string.mic_now_enabled))
            hasUserAllowedMic = false
        }
        micMutedObservable.onNext(getZoomSDK().inMeetingService.inMeetingAudioController.isMyAudioMuted)
    }

    override fun onMeetingNeedColseOtherMeeting(handler: InMeetingEventHandler?) {
    }

    override fun onWebinarNeedRegister() {
    }

    override fun onMeetingLeaveComplete(ret: Long) {
    }

    override fun onMeetingUserLeave(userList: MutableList<Long>?) {
    }

    override fun onSinkAttendeeChatPriviledgeChanged(privilege: Int) {
    }

    override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {
    }

    /**
     * Raises the same event that the guard in onUserAudioStatusChanged uses.
     */
    override fun onHostAskUnMute(userId: Long) {
        Log.i("zoom", "host asks to unmute")
        unmuteRequestObservable.onNext(Unit)
    }

    override fun onPause() {
    }

    /**
     * A failed join or meeting goes through the same reset as a normal end.
     */
    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
        onMeetingEnded()
    }

    override fun onMyAudioSourceTypeChanged(type: Int) {
    }

    override fun onUserAudioTypeChanged(userId: Long) {
    }

    /**
     * Runs for a change by any user but always publishes the local user's camera state; observers
     * drop repeated values.
     */
    override fun onUserVideoStatusChanged(userId: Long) {
        Log.i("zoom", "on user video status changed")
        camMutedObservable.onNext(getZoomSDK().inMeetingService.inMeetingVideoController.isMyVideoMuted)
    }

    override fun onLowOrRaiseHandStatusChanged(userId: Long, isRaiseHand: Boolean) {
    }

    override fun onMeetingUserJoin(userList: MutableList<Long>?) {
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
    }

    override fun onMeetingHostChanged(userId: Long) {
    }

    override fun onUserNetworkQualityChanged(userId: Long) {
    }

    override fun onFreeMeetingReminder(isOrignalHost: Boolean, canUpgrade: Boolean, isFirstGift: Boolean) {
    }

    override fun onActiveVideoUserChanged(userId: Long) {
    }

    override fun onMeetingUserUpdated(userId: Long) {
    }

    override fun onActiveSpeakerVideoUserChanged(userId: Long) {
    }

    override fun onMeetingCoHostChanged(userId: Long) {
    }

    /**
     * Registers with the profile's nickname and email, using an empty string for any that is
     * missing; a null handler skips registration.
     */
    override fun onJoinWebinarNeedUserNameAndEmail(handler: InMeetingEventHandler?) {
        Log.i("zoom", "webinar needs username and email")
        val profile: Profile? = Profile.getInstance().get()
        val nickname: String = profile?.nickname ?: ""
        val email: String = profile?.email ?: ""
        handler?.setRegisterWebinarInfo(nickname, email, false)
    }

    override fun onMeetingActiveVideo(userId: Long) {
    }

    override fun onSinkAllowAttendeeChatNotification(privilege: Int) {
    }

    /**
     * Raises one prompt whichever of the two is requested. The flag is read before it is set, so
     * only prompts after the first one in a join attempt are marked as possibly incorrect.
     */
    override fun onMeetingNeedPasswordOrDisplayName(
        needPassword: Boolean,
        needDisplayName: Boolean,
        handler: InMeetingEventHandler?
    ) {
        Log.i("zoom-info", "onMeetingNeedPasswordOrDisplayName")
        passwordRequestObservable.onNext(PasswordRequest(passwordPossiblyIncorrect) { password ->
            val profile = Profile.getInstance().get()
            val nickname = profile?.nickname ?: ""
            // The SDK handler is captured in the callback; if it is null, the entered password
            // goes nowhere.
            handler?.setMeetingNamePassword(password ?: "", nickname)
        })
        passwordPossiblyIncorrect = true

    }

    /**
     * Connects VoIP only when audio is not yet connected, and mutes right away so connecting never
     * opens the microphone.
     */
    private fun connectAudioIfNeeded() {
        getZoomSDK()?.inMeetingService?.inMeetingAudioController?.let { audioController ->
            if (!audioController.isAudioConnected) {
                audioController.connectAudioWithVoIP()
                audioController.muteMyAudio(true)
            }
        }
    }

    /**
     * Needs both the details and a profile; if either is missing, it logs, and toasts for the
     * profile, then returns. The profile is restored through StateManager before it is read. The
     * join uses the profile nickname with the meeting number and password. A result of 0 publishes
     * CONNECTING; any other result toasts its name, for example 1 gives "Error Joining Meeting:
     * MEETING_ERROR_INCORRECT_MEETING_NUMBER".
     */
    private fun doJoinMeeting() {
        val details = this.details
        if (details == null) {
            Log.e("zoom-info", "Details were null on doJoinMeeting")
            return
        }

        StateManager.restoreProfile()

        val profile: Profile? = Profile.getInstance().get()
        if (profile == null) {
            Log.e("zoom-info", "Profile was null on doJoinMeeting")
            toastObservable.onNext(ZoomToast.ZoomToastString("Profile Null On Join Meeting"))
            return
        }
        val nickname = profile?.nickname
        val meetingService = getZoomSDK().meetingService


        val helper = getZoomSDK().meetingSettingsHelper
        helper.setCustomizedMeetingUIEnabled(true)


        val joinMeetingOptions = JoinMeetingOptions()
        val params = JoinMeetingParams()
        params.displayName = nickname
        params.meetingNo = details.number
        params.password = details.password

        // Reset before the join request so that the first password prompt from this attempt is not
        // marked as incorrect.
        passwordPossiblyIncorrect = false

        val result = meetingService.joinMeetingWithParams(MZApplication.getContext(), params)
        Log.i("zoom-info", "Result of join $result")

        val errorString = when (result) {
            0 -> null
            99 -> "MEETING_ERROR_INVALID_ARGUMENTS"
            1 -> "MEETING_ERROR_INCORRECT_MEETING_NUMBER"
            9 -> "MEETING_ERROR_MEETING_NOT_EXIST"
            3 -> "MEETING_ERROR_NETWORK_UNAVAILABLE"
            16 -> "MEETING_ERROR_REGISTER_WEBINAR_FULL"
            5 -> "MEETING_ERROR_NETWORK_ERROR"
            100 -> "MEETING_ERROR_UNKNOWN"
            13 -> "MEETING_ERROR_RESTRICTED"
            14 -> "MEETING_ERROR_RESTRICTED_JBH"
            17 -> "MEETING_ERROR_DISALLOW_HOST_RESGISTER_WEBINAR"
            6 -> "MEETING_ERROR_MMR_ERROR"
            4 -> "MEETING_ERROR_CLIENT_INCOMPATIBLE"
            101 -> "MEETING_ERROR_INVALID_STATUS"
            18 -> "MEETING_ERROR_DISALLOW_PANELIST_REGISTER_WEBINAR"
            15 -> "MEETING_ERROR_WEB_SERVICE_FAILED"
            19 -> "MEETING_ERROR_HOST_DENY_EMAIL_REGISTER_WEBINAR"
            2 -> "MEETING_ERROR_TIMEOUT"
            7 -> "MEETING_ERROR_SESSION_ERROR"
            10 -> "MEETING_ERROR_USER_FULL"
            21 -> "MEETING_ERROR_EXIT_WHEN_WAITING_HOST_START"
            20 -> "MEETING_ERROR_WEBINAR_ENFORCE_LOGIN"
            12 -> "MEETING_ERROR_LOCKED"
            8 -> "MEETING_ERROR_MEETING_OVER"
            11 -> "MEETING_ERROR_NO_MMR"
            else -> "unknown(2)"
        }
        if (errorString != null) {
            toastObservable.onNext(ZoomToast.ZoomToastString("Error Joining Meeting: $errorString"))
            Log.e("zoom", "result of joining the meeting was '$errorString'")
        } else {
            Log.i("zoom", "success joining meeting")
            connectingStateObservable.onNext(ConnectingState.CONNECTING)
        }

    }

    /**
     * Clearing the flags means the next meeting shows the one-time toast again and asks for mic
     * consent again. Publishing false triggers the init subscription, which marks cam and mic as
     * muted.
     */
    private fun onMeetingEnded() {
        Log.i("zoom", "Meeting over")
        hasShownMicNotEnabledMessage = false
        inMeetingStateTriggered = false
        hasUserAllowedMic = false
        inMeetingObservable.onNext(false)
        hideLiveboardObservable.onNext(true)
        showZoomViewObservable.onNext(false)
    }


}

private const val KEY = "ZOOM_SDK_KEY_PLACEHOLDER"
private const val SECRET = "ZOOM_SDK_SECRET_PLACEHOLDER"
