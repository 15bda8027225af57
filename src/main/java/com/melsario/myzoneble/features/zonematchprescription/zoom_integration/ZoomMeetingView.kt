/*
 * Hosts a Zoom SDK call inside a ConstraintLayout: it shows a full-size remote video, a small
 * self-preview, camera and mic buttons, and the dialogs the call asks for. State and events come
 * from the injected IZoomViewModel through subscriptions, and user actions are sent back to it.
 * The host must call onResume and onPause: onResume rebuilds the video views and opens every
 * subscription, and onPause disposes them and dismisses open dialogs. The view can also run a
 * half-second timer that drives a ZoneMatchPrescriptionDisplay, and that timer comes back on
 * resume.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion
import com.melsario.myzoneble.DialogFragments.DialogFragmentZoomPasswordRequest
import com.melsario.myzoneble.DialogFragments.DialogFragmentZoomWebinarRegistration
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.DialogFragmentMessage
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescriptionDisplay

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.zoom.sdk.MobileRTCVideoUnitRenderInfo
import us.zoom.sdk.MobileRTCVideoView

class ZoomMeetingView : ConstraintLayout {

    /**
     * Filled by the application's fragment-effort component in each constructor, so it is ready
     * before onFinishInflate or any public method runs.
     */
    @Inject
    lateinit var viewModel: IZoomViewModel

    /**
     * Both video views are created lazily by addMainVideoView and addSelfVideo, and onResume
     * clears them so fresh SDK views are built after each resume.
     */
    private var mainVideoView: MobileRTCVideoView? = null
    private var selfVideoView: MobileRTCVideoView? = null
    private lateinit var mainVideoContainer: FrameLayout
    private lateinit var selfVideoContainer: FrameLayout
    private lateinit var selfVideoBorder: FrameLayout
    private lateinit var camButton: ImageButton
    private lateinit var clickCatcher: View
    private lateinit var connectingLabel: TextView
    private lateinit var muteButtonContainer: View
    private lateinit var muteButton: View
    /**
     * Each subscription below is disposed before it is replaced in onResume and again in onPause,
     * so a repeated onResume never leaves two live subscriptions to the same stream.
     */
    private var zoomInitObserver: Disposable? = null
    private var isMicMutedObserver: Disposable? = null
    private var isCamMutedObserver: Disposable? = null
    private var toastObserver: Disposable? = null
    private var connectingStateObserver: Disposable? = null
    private var webinarRequestObserver: Disposable? = null
    private var passwordRequestObserver: Disposable? = null
    private var unmuteRequestObserver: Disposable? = null
    private var unmuteDialog: DialogFragmentMessage? = null
    private var recordDisclaimerDialog: DialogFragmentMessage? = null
    private var recordDisclaimerObserver: Disposable? = null
    /**
     * The timer and its restart closure live apart: onPause stops the timer but keeps the closure,
     * which onResume calls to start the timer again.
     */
    private var zoneMatchPrescriptionTimer: Disposable? = null
    private var zoneMatchPrescriptionRestart: (() -> Unit)? = null

    /**
     * All three constructors inject the same way, so the view works whether it is built in code or
     * inflated from XML.
     */
    constructor(context: Context) : super(context) {
        (MZApplication.getMZApplication()).getFragmentEffortComponent().inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (MZApplication.getMZApplication()).getFragmentEffortComponent().inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (MZApplication.getMZApplication()).fragmentEffortComponent.inject(this)
    }

    /**
     * The lateinit views are looked up here, so the layout must contain these ids, and onResume
     * must not run before inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.mainVideoContainer = findViewById(R.id.mainVideoContainer)
        this.selfVideoContainer = findViewById(R.id.selfVideoContainer)
        this.selfVideoBorder = findViewById(R.id.selfVideoBorder)
        this.camButton = findViewById(R.id.camButton)
        this.clickCatcher = findViewById(R.id.clickCatcher)
        this.connectingLabel = findViewById(R.id.connectingLabel)
        this.muteButtonContainer = findViewById(R.id.muteButtonContainer)
        this.muteButton = findViewById(R.id.soundButton)
        // toggleMuteCam returns false when it cannot toggle. The permission check then asks for
        // CAMERA and, once granted, calls toggleMuteCam again.
        this.camButton.setOnClickListener {
            if (!this.viewModel.toggleMuteCam())
                this.checkCamPermission()
        }
        this.muteButton.setOnClickListener {
            viewModel.muteMic()
        }
        // Tapping the preview toggles the camera with no permission fallback, unlike the camera
        // button.
        this.selfVideoContainer.setOnClickListener {
            viewModel.toggleMuteCam()
        }
        Log.i("zoom", "onFinishInflate")
    }

    fun joinMeeting() {
        this.viewModel.joinMeeting()
    }

    fun onResume() {
        Log.i("zoom", "Zoom meeting view on resume")
        // Views from an earlier session are dropped, so the in-meeting and cam-state observers
        // below attach newly created MobileRTCVideoViews.
        mainVideoContainer.removeAllViews()
        selfVideoContainer.removeAllViews()
        mainVideoView = null
        selfVideoView = null
        selfVideoView?.onResume()

        zoomInitObserver?.dispose()
        zoomInitObserver = viewModel.observeInMeeting {
            // Comparing with true also covers a null value, so the main video is added only on a
            // definite true.
            if (it == true) {
                addMainVideoView()
            }
        }

        isMicMutedObserver?.dispose()
        isMicMutedObserver = viewModel.observeMicMuteState {
            // The mute control is shown only while the mic is live, and tapping it calls muteMic.
            // Unmuting comes from the host's unmute request below.
            if (it) {
                muteButtonContainer.visibility = GONE
            } else {
                muteButtonContainer.visibility = VISIBLE
            }
        }

        isCamMutedObserver?.dispose()
        isCamMutedObserver = viewModel.observeCamMuteState {
            Log.i("zoom", "observeCamMuteState $it")
            if (it) {
                // While the camera is muted, the icon switches to camera-off and the preview
                // border is hidden. Unmuting switches it back to camera-on and re-adds the preview.
                camButton.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_outline_videocam_off_24, null))
                selfVideoBorder.visibility = View.INVISIBLE
            } else {
                camButton.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.cam_on, null))
                addSelfVideo()
            }
        }

        toastObserver?.dispose()
        toastObserver = viewModel.observeToast {
            when (it) {
                is ZoomToast.ZoomToastRes -> Toast.makeText(context, it.res, Toast.LENGTH_LONG).show()
                is ZoomToast.ZoomToastString -> Toast.makeText(context, it.string, Toast.LENGTH_LONG).show()
            }
        }

        connectingStateObserver?.dispose()
        connectingStateObserver = viewModel.observeConnectingState {
            // States without a branch, CONNECTED among them, leave the label text as it was. The
            // main video is made visible only in CONNECTED. INVISIBLE keeps its layout space while
            // it is hidden.
            when (it) {
                ConnectingState.CONNECTING -> connectingLabel.setText(R.string.connecting)
                ConnectingState.IN_WAITING_ROOM -> connectingLabel.setText(R.string.in_waiting_room)
                ConnectingState.WAITING_FOR_START -> connectingLabel.setText(R.string.waiting_for_zoom_start)
                else -> {}
            }
            if (it == ConnectingState.CONNECTED)
                mainVideoContainer.visibility = VISIBLE
            else
                mainVideoContainer.visibility = INVISIBLE
        }

        webinarRequestObserver?.dispose()
        // The view model hands over a callback. Confirming the registration passes the name and
        // email to it, and rejecting passes two nulls.
        webinarRequestObserver = viewModel.observeWebinarRequests { callback ->
            Log.i("zoom", "recieved webinar request!!")
            val dialogFramgent = DialogFragmentZoomWebinarRegistration.getDialogFramgent(object : DialogFragmentZoomWebinarRegistration.DialogFragmentCallback {
                override fun onConfirm(name: String, email: String) {
                    Log.i("zoom", "onconfirm $name, $email")
                    callback.invoke(name, email)
                }

                override fun onReject() {
                    callback.invoke(null, null)
                }

            })
            when {
                // Dialogs need a FragmentManager, so they are shown only when the context is
                // MainActivity. Any other host gets an error toast.
                context is MainActivity -> dialogFramgent.show((context as MainActivity).supportFragmentManager, "webinar_reg_request")
                else -> Toast.makeText(context, "Error displaying webinar registration dialog", Toast.LENGTH_LONG).show()
            }
        }

        passwordRequestObserver?.dispose()
        passwordRequestObserver = viewModel.observePasswordRequests { data ->
            val dialogFragment = DialogFragmentZoomPasswordRequest.getDialogFragment(data.passwordIncorrect) {
                // A null result from the password dialog is dropped, so the view model's callback
                // is not called in that case.
                if (it != null) {
                    data.callback(it)
                }
            }
            when {
                context is MainActivity -> dialogFragment.show((context as MainActivity).supportFragmentManager, "zoom_password_request")
                else -> Toast.makeText(context, "Error displaying password request dialog", Toast.LENGTH_LONG).show()
            }
        }

        unmuteRequestObserver?.dispose()
        unmuteRequestObserver = viewModel.observeUnmuteRequest {
            Log.i("zoom", "received unmute req in view")
            // Any unmute dialog still open is dismissed first, so only one is ever on screen.
            // Confirming goes through checkMicPermission rather than unmuting at once.
            unmuteDialog?.dismiss()
            unmuteDialog = DialogFragmentMessage(
                R.drawable.ic_outline_volume_mute_24,
                R.string.unmute_your_microphone,
                R.string.host_requested_unmute,
                { checkMicPermission() },
                R.string.confirm
            )
            when {
                context is MainActivity -> unmuteDialog?.show((context as MainActivity).supportFragmentManager, "unmute_request_dialog")
                else -> Toast.makeText(context, "Error displaying unmute request dialog", Toast.LENGTH_LONG).show()
            }
        }

        recordDisclaimerObserver?.dispose()
        // The view model gets true if the user accepts the recording notice and false if they
        // choose leave. This dialog is shown only under MainActivity and has no toast branch.
        recordDisclaimerObserver = viewModel.observeRecordDisclaimerRequests {
            recordDisclaimerDialog?.dismiss()
            recordDisclaimerDialog = DialogFragmentMessage(
                R.drawable.ic_warning,
                R.string.zoom_recorded_disclaimer_title,
                R.string.zoom_recorded_disclaimer_body,
                { it(true) },
                R.string.ok,
                { it(false) },
                R.string.leave
            )
            when (context) {
                is MainActivity -> recordDisclaimerDialog?.show(
                    (context as MainActivity).supportFragmentManager,
                    "record_disclaimer_dialog"
                )
            }
        }

        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation?.let {
            // Passes the current display rotation to the view model when the WindowManager and
            // display are available.
            viewModel.setRotation(it)
        }.toString().let {
            Log.i("zoom", it)
        }

        // Restarts the prescription timer if one was running when the view was paused, using the
        // same start time.
        zoneMatchPrescriptionRestart?.invoke()
    }

    /**
     * Undoes what onResume set up: it pauses the video views, tells the view model, disposes every
     * subscription and dismisses both dialogs. The timer is disposed, but
     * zoneMatchPrescriptionRestart is kept so onResume can start it again.
     */
    fun onPause() {
        mainVideoView?.onPause()
        selfVideoView?.onPause()
        viewModel.onPause()
        zoomInitObserver?.dispose()
        zoomInitObserver = null
        isMicMutedObserver?.dispose()
        isMicMutedObserver = null
        isCamMutedObserver?.dispose()
        isCamMutedObserver = null
        toastObserver?.dispose()
        toastObserver = null
        connectingStateObserver?.dispose()
        connectingStateObserver = null
        webinarRequestObserver?.dispose()
        webinarRequestObserver = null
        passwordRequestObserver?.dispose()
        passwordRequestObserver = null
        unmuteRequestObserver?.dispose()
        unmuteRequestObserver = null
        recordDisclaimerObserver?.dispose()
        recordDisclaimerObserver = null
        unmuteDialog?.dismiss()
        unmuteDialog = null
        recordDisclaimerDialog?.dismiss()
        recordDisclaimerDialog = null
        zoneMatchPrescriptionTimer?.dispose()
    }

    /**
     * Called each time the view model reports the meeting is joined. The view is created once, and
     * a new active video unit is added on every call.
     */
    private fun addMainVideoView() {
        if (mainVideoView == null) {
            MobileRTCVideoView(context).apply {
                mainVideoContainer.addView(this)
                mainVideoView = this
            }
        }

        // The unit is placed at the origin with a size of 100 by 100. The logged value is what
        // addActiveVideoUnit returned, or null when the view has no videoViewManager.
        MobileRTCVideoUnitRenderInfo(0, 0, 100, 100).run {
            aspect_mode = 3
            mainVideoView?.videoViewManager?.addActiveVideoUnit(this)
        }.also {
            Log.i("zoom", "Result of add active video unit: $it")
        }
    }

    private fun addSelfVideo() {
        // The preview is a square a quarter of this layout's height. For example, a height of 1200
        // px gives a 300 by 300 px preview. Inside apply, width and height refer to the layout
        // params.
        val previewDimen = height / 4
        selfVideoContainer.layoutParams.apply {
            width = previewDimen
            height = previewDimen
            // Setting the params back on the container makes it lay out again at the new size.
            selfVideoContainer.layoutParams = this
            Log.i("zoom", "set self video dimens")
        }
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation.also {
            viewModel.setRotation(it)
        }
        if (selfVideoView == null) {
            MobileRTCVideoView(context).apply {
                selfVideoContainer.addView(this)
                selfVideoView = this
            }
        }

        // The preview unit gets a transparent background, and the border is shown again after it
        // is added, since a camera mute hides it.
        MobileRTCVideoUnitRenderInfo(0, 0, 100, 100).run {
            aspect_mode = 3
            backgroud_color = Color.TRANSPARENT
            selfVideoView?.videoViewManager?.addPreviewVideoUnit(this)
        }.also {
            selfVideoBorder.visibility = VISIBLE
            Log.i("zoom", "Result of add self active video unit: $it")
        }
    }

    /**
     * Does nothing unless the context is a FragmentActivity. On confirm the caller's callback runs
     * before the view model leaves the meeting, and cancelling does nothing.
     */
    fun didTapLeave(leaveConfirmed: () -> Unit) {
        val activity = when (context) {
            is FragmentActivity -> context as FragmentActivity
            else -> return
        }
        DialogFragmentGenericQuestion.getDialogFramgent(context.resources.getString(R.string.confirm_leave_zoom),
            context.resources.getString(R.string.confirm),
            context.resources.getString(R.string.cancel),
            object : DialogFragmentGenericQuestion.DialogFragmentCallback {
                override fun onConfirm() {
                    leaveConfirmed()
                    viewModel.leaveMeeting()
                }

                override fun onReject() {
                }

            }).show(activity.supportFragmentManager, "leave_zoom_meeting")
    }

    /**
     * Leaves at once, without the confirmation dialog of didTapLeave.
     */
    fun leaveMeeting() {
        this.viewModel.leaveMeeting()
    }

    /**
     * Runs only when the context is an Activity. A denial leaves the camera as it is, and a
     * rationale request just continues the system prompt.
     */
    private fun checkCamPermission() {
        when (context) {
            is Activity -> context as Activity
            else -> return
        }.apply {
            Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        viewModel.toggleMuteCam()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    }

                }).check()
        }
    }

    /**
     * On grant it tells the view model the user allowed unmuting. On denial the mic stays muted
     * and the user is not told.
     */
    internal fun checkMicPermission() {
        when (context) {
            is Activity -> context as Activity
            else -> return
        }.apply {
            Dexter.withActivity(this)
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        viewModel.userPermittedUnmute()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    }

                }).check()
        }
    }

    /**
     * Ticks every 500 ms and passes whole seconds since start to the display. For example, with
     * start 12,400 ms ago, elapsed/1000 gives 12. Since start is wall-clock time, a restart after
     * a pause goes on from the real elapsed time rather than from zero.
     */
    fun updateZoneMatchPrescription(
        start: Long,
        zoneMatchPrescriptionDisplay: ZoneMatchPrescriptionDisplay
    ) {
        // This closure is what onResume calls, and it is cleared once the display reports it is
        // finished.
        zoneMatchPrescriptionRestart = { updateZoneMatchPrescription(start, zoneMatchPrescriptionDisplay) }
        Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Any earlier timer is disposed as the new one subscribes, so calling this
                    // again never leaves two timers ticking.
                    zoneMatchPrescriptionTimer?.dispose()
                    zoneMatchPrescriptionTimer = d
                }

                override fun onNext(onNext: Long) {
                    val elapsed = System.currentTimeMillis() - start
                    // When isFinished is true for the current second, the timer stops, the restart
                    // closure is cleared and updateViews gets -1 instead of a second count.
                    if (zoneMatchPrescriptionDisplay.isFinished((elapsed / 1000).toInt())) {
                        zoneMatchPrescriptionTimer?.dispose()
                        zoneMatchPrescriptionRestart = null
                        zoneMatchPrescriptionDisplay.updateViews(-1)
                    } else {
                        zoneMatchPrescriptionDisplay.updateViews((elapsed / 1000).toInt())
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })
    }
}
