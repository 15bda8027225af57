/*
 * Shows a Zoom meeting's main video and its camera, mic and leave controls, and wires them to an
 * injected IZoomViewModel. onFinishInflate binds the child views and click handlers. onResume
 * subscribes to the view model's streams for meeting, mute, toast, connecting and request state,
 * and onPause disposes every subscription, so the host must call the two in pairs. Requests from
 * the view model carry callbacks that dialogs later invoke with the user's answer. A half-second
 * timer drives a prescription display, and it restarts on each resume until it reports finished.
 */
package com.melsario.myzoneble.features.zoom_integration

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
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
     * Filled by the injection in init, so it is ready before onFinishInflate or any click handler
     * uses it.
     */
    @Inject
    lateinit var viewModel: IZoomViewModel

    /**
     * These child views are bound in onFinishInflate. Reading any of them before inflation
     * completes throws UninitializedPropertyAccessException.
     */
    private lateinit var mainVideoContainer: FrameLayout
    private lateinit var camButton: ImageButton
    private lateinit var leaveButton: ImageButton
    private lateinit var clickCatcher: View
    private lateinit var connectingLabel: TextView
    private lateinit var muteButtonContainer: View
    private lateinit var muteButton: View

    init {
        // Kotlin runs init after the superclass constructor for each of the three constructors
        // below, so every inflation path gets the view model injected.
        MZApplication.getMZApplication().fragmentEffortComponent.inject(
                this
        )
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Children exist only after inflation, which is why lookups and listeners are set here rather
     * than in a constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        mainVideoContainer = findViewById(R.id.mainVideoContainer)
        camButton = findViewById(R.id.camButton)
        leaveButton = findViewById(R.id.leaveButton)
        clickCatcher = findViewById(R.id.clickCatcher)
        connectingLabel = findViewById(R.id.connectingLabel)
        muteButtonContainer = findViewById(R.id.muteButtonContainer)
        muteButton = findViewById(R.id.muteButton)

        camButton.setOnClickListener({
            // A false result sends the user through the camera permission check. That check's
            // grant handler calls toggleMuteCam a second time.
            if (!viewModel.toggleMuteCam()) {
                checkCamPermission()
            }
        })

        muteButton.setOnClickListener({
            viewModel.muteMic()
        })

        leaveButton.setOnClickListener({
            // Passes the default no-op callback, so only leaveMeeting runs after the user
            // confirms.
            didTapLeave()
        })
    }

    fun joinMeeting() {
        viewModel.joinMeeting()
    }

    /**
     * Created lazily by addMainVideoView and kept, so repeated in-meeting emissions reuse one
     * video view instead of stacking new ones.
     */
    private var mainVideoView: MobileRTCVideoView? = null

    fun onResume() {
        Log.i("zoom", "Zoom meeting view on resume")
        // Remove old video view
        mainVideoContainer.removeAllViews()
        // With the reference cleared, the next in-meeting emission builds a fresh
        // MobileRTCVideoView in the emptied container.
        mainVideoView = null
        mainVideoView?.onResume()

        // Each field is disposed before it is reassigned. A second onResume without an onPause
        // then replaces the old subscription instead of leaving two live ones.
        zoomInitObserver?.dispose()
        zoomInitObserver = viewModel.observeInMeeting({ inMeeting ->
            if (inMeeting) {
                // Every true emission runs addMainVideoView, which adds an active video unit again
                // even when the view already exists.
                addMainVideoView()
            }
        })

        isMicMutedObserver?.dispose()
        isMicMutedObserver = viewModel.observeMicMuteState({ isMicMuted ->
            if (isMicMuted) {
                // While the mic is muted, the mute control is hidden. The view's shown route back
                // to unmuting is the host's unmute request dialog.
                muteButtonContainer.visibility = View.GONE
            } else {
                muteButtonContainer.visibility = View.VISIBLE
            }
        })

        isCamMutedObserver?.dispose()
        isCamMutedObserver = viewModel.observeCamMuteState({ isCamMuted ->
            if (isCamMuted) {
                camButton.setImageDrawable(context.resources.getDrawable(R.drawable.cam_off))
                // A muted camera gets the cam_off icon tinted red. An active camera gets cam_on
                // tinted green.
                camButton.imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.myzone_red))
            } else {
                camButton.setImageDrawable(context.resources.getDrawable(R.drawable.cam_on))
                camButton.imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.mainGreen))
            }
        })

        toastObserver?.dispose()
        // A ZoomToast is either a string resource id or a literal string, and both are shown as
        // long toasts.
        toastObserver = viewModel.observeToast({ toast ->
            when (toast) {
                is ZoomToast.ZoomToastRes -> Toast.makeText(context, toast.res, Toast.LENGTH_LONG).show()
                is ZoomToast.ZoomToastString -> Toast.makeText(context, toast.string, Toast.LENGTH_LONG).show()
            }
        })

        connectingStateObserver?.dispose()
        connectingStateObserver = viewModel.observeConnectingState({ connectingState ->
            connectingState?.let {
                // Only these three states change the label text. Any other state leaves the
                // previous text in place.
                when (it) {
                    ConnectingState.CONNECTING -> {
                        connectingLabel.setText(R.string.connecting)
                    }
                    ConnectingState.IN_WAITING_ROOM -> {
                        connectingLabel.setText(R.string.in_waiting_room)
                    }
                    ConnectingState.WAITING_FOR_START -> {
                        connectingLabel.setText(R.string.waiting_for_zoom_start)
                    }
                    else -> {
                    }
                }
            }

            // The video container is visible only when the state is CONNECTED, and a null state
            // also hides it. INVISIBLE keeps the container's layout space while hidden.
            if (connectingState == ConnectingState.CONNECTED) {
                mainVideoContainer.visibility = View.VISIBLE
            } else {
                mainVideoContainer.visibility = View.INVISIBLE
            }
        })

        webinarRequestObserver?.dispose()
        webinarRequestObserver = viewModel.observeWebinarRequests({ registerRequest ->
            Log.i("zoom", "recieved webinar request!!")
            // registerRequest takes a name and an email. Confirming forwards both values, and
            // rejecting sends null for both.
            val dialog = DialogFragmentZoomWebinarRegistration.getDialogFramgent(object : DialogFragmentZoomWebinarRegistration.DialogFragmentCallback {
                override fun onConfirm(name: String, email: String) {
                    Log.i("zoom", "onconfirm $name, $email")
                    registerRequest.invoke(name, email)
                }

                override fun onReject() {
                    registerRequest.invoke(null, null)
                }

            })

            // Dialogs need MainActivity's supportFragmentManager. Any other context gets an error
            // toast and no dialog.
            val activity = context as? MainActivity
            if (activity != null) {
                dialog.show(activity.supportFragmentManager, "webinar_reg_request")
            } else {
                Toast.makeText(context, "Error displaying webinar registration dialog", Toast.LENGTH_LONG).show()
            }
        })

        passwordRequestObserver?.dispose()
        passwordRequestObserver = viewModel.observePasswordRequests({ passwordRequest ->
            val dialog = DialogFragmentZoomPasswordRequest.getDialogFragment(passwordRequest.passwordIncorrect, { password ->
                if (password != null) {
                    passwordRequest.callback.invoke(password)
                }
            })

            val activity = context as? MainActivity
            if (activity != null) {
                dialog.show(activity.supportFragmentManager, "zoom_password_request")
            } else {
                Toast.makeText(context, "Error displaying password request dialog", Toast.LENGTH_LONG).show()
            }
        })

        unmuteRequestObserver?.dispose()
        unmuteRequestObserver = viewModel.observeUnmuteRequest({
            Log.i("zoom", "received unmute req in view")
            // Any unmute prompt that is still open is dismissed first, so at most one is tracked.
            // The reference is kept so onPause can dismiss it.
            unmuteDialog?.dismiss()

            val res = context.resources
            unmuteDialog = DialogFragmentGenericQuestion.getDialogFramgent(res.getString(R.string.host_requested_unmute),
                    res.getString(R.string.confirm),
                    res.getString(R.string.cancel),
                    object : DialogFragmentGenericQuestion.DialogFragmentCallback {
                        override fun onConfirm() {
                            // Confirming asks for RECORD_AUDIO permission. Only a grant reaches
                            // userPermittedUnmute, and rejecting does nothing.
                            checkMicPermission()
                        }

                        override fun onReject() {

                        }

                    }
            )

            val activity = context as? MainActivity
            if (activity != null) {
                unmuteDialog?.show(activity.supportFragmentManager, "unmute_request_dialog")
            } else {
                Toast.makeText(context, "Error displaying unmute request dialog", Toast.LENGTH_LONG).show()
            }
        })

        // Each step is null-safe. rotationResult holds whatever setRotation returns, or null if
        // the system service or display is unavailable.
        val rotationResult = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation?.let {
            viewModel.setRotation(it)
        }

        Log.i("zoom", rotationResult.toString())

        // This is non-null only while a prescription is in progress. It restarts the timer with
        // the original start time, so elapsed time includes the paused span.
        zoneMatchPrescriptionRestart?.invoke()
    }

    /**
     * Each subscription handle is null whenever its stream is not subscribed.
     */
    private var connectingStateObserver: Disposable? = null
    private var zoomInitObserver: Disposable? = null
    private var isMicMutedObserver: Disposable? = null
    private var isCamMutedObserver: Disposable? = null
    private var toastObserver: Disposable? = null
    private var webinarRequestObserver: Disposable? = null
    private var passwordRequestObserver: Disposable? = null
    private var unmuteRequestObserver: Disposable? = null

    var unmuteDialog: DialogFragmentGenericQuestion? = null

    /**
     * The video view and the view model are paused before the streams are disposed.
     */
    fun onPause() {
        mainVideoView?.onPause()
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

        unmuteDialog?.dismiss()
        unmuteDialog = null

        // Only the timer is stopped here. zoneMatchPrescriptionRestart stays set, which is what
        // lets onResume resume the display.
        zoneMatchPrescriptionTimer?.dispose()
        zoneMatchPrescriptionTimer = null
    }

    private fun addMainVideoView() {
        // The view is created and added to the container once. Later calls only add another video
        // unit to the existing view.
        if (mainVideoView == null) {
            val videoView = MobileRTCVideoView(context)
            mainVideoContainer.addView(videoView)
            mainVideoView = videoView
        }

        val renderInfo = MobileRTCVideoUnitRenderInfo(
                0,
                0,
                100,
                100
        ).apply {
            // Zoom SDK aspect mode constant
            aspect_mode = 3
        }

        // The chain yields null if no video view or manager exists. The outcome is only logged and
        // has no effect on the view.
        val result = mainVideoView?.getVideoViewManager()?.addActiveVideoUnit(renderInfo)

        Log.i("zoom", "Result of add active video unit: " + result)
    }

    /**
     * Nothing is shown unless the context is a FragmentActivity. On confirm, leaveConfirmed runs
     * before leaveMeeting.
     */
    fun didTapLeave(leaveConfirmed: () -> Unit = {}) {
        val activity = context as? FragmentActivity

        if (activity != null) {
            val res = context.resources
            DialogFragmentGenericQuestion.getDialogFramgent(res.getString(R.string.confirm_leave_zoom),
                    res.getString(R.string.confirm),
                    res.getString(R.string.cancel),
                    object : DialogFragmentGenericQuestion.DialogFragmentCallback {
                        override fun onConfirm() {
                            leaveConfirmed()
                            leaveMeeting()
                        }

                        override fun onReject() {

                        }
                    }
            ).show(activity.supportFragmentManager, "leave_zoom_meeting")
        }
    }

    fun leaveMeeting() {
        viewModel.leaveMeeting()
    }

    /**
     * Dexter checks the CAMERA permission and continues straight past any rationale prompt. A
     * denial, or a context that is not an Activity, leaves the camera untouched.
     */
    private fun checkCamPermission() {
        val activity = context as? Activity
        if (activity != null) {
            Dexter.withActivity(activity)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            viewModel.toggleMuteCam()
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            token.continuePermissionRequest();
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        }
                    }).check()
        }
    }

    /**
     * Works like checkCamPermission but for RECORD_AUDIO. Its grant reports the unmute to the view
     * model instead of toggling a state.
     */
    private fun checkMicPermission() {
        val activity = context as? Activity
        if (activity != null) {
            Dexter.withActivity(activity)
                    .withPermission(Manifest.permission.RECORD_AUDIO)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            viewModel.userPermittedUnmute()
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            token.continuePermissionRequest();
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        }
                    }).check()
        }
    }

    /**
     * Holds the running prescription timer, so a new start or onPause can stop it.
     */
    private var zoneMatchPrescriptionTimer: Disposable? = null
    /**
     * Holds the arguments of the current run, so onResume can restart the timer. It is cleared
     * once the display reports finished.
     */
    private var zoneMatchPrescriptionRestart: (() -> Unit)? = null

    /**
     * start is compared with System.currentTimeMillis, so it must be an epoch time in
     * milliseconds. Ticks come every 500 ms on the computation scheduler and are handled on the
     * main thread.
     */
    fun updateZoneMatchPrescription(
        start: Long,
        zoneMatchPrescriptionDisplay: ZoneMatchPrescriptionDisplay
    ) {
        zoneMatchPrescriptionRestart = { updateZoneMatchPrescription(start, zoneMatchPrescriptionDisplay) }
        Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous handle means a repeat call replaces any earlier timer
                    // instead of running a second one.
                    zoneMatchPrescriptionTimer?.dispose()
                    zoneMatchPrescriptionTimer = d
                }

                override fun onNext(onNext: Long) {
                    // Integer division truncates the elapsed time to whole seconds. For example,
                    // 12,750 ms gives 12, so two ticks in the same second pass the same value.
                    val elapsed = System.currentTimeMillis() - start
                    if (zoneMatchPrescriptionDisplay.isFinished((elapsed / 1000).toInt())) {
                        // Once the display reports finished, the timer stops and the restart is
                        // dropped, and the display receives -1 instead of a second count.
                        zoneMatchPrescriptionTimer?.dispose()
                        zoneMatchPrescriptionRestart = null
                        zoneMatchPrescriptionDisplay.updateViews(-1)
                    } else {
                        zoneMatchPrescriptionDisplay.updateViews((elapsed / 1000).toInt())
                    }
                }

                // Observable.interval never completes, so this stream ends only when it is
                // disposed.
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })
    }
}
