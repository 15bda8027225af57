/*
 * Hosts an ExoPlayer video whose player, aspect ratio, buffering state, class-ended flag and start
 * countdown all come from an injected view model, and lays overlays and a leave button over it.
 * onFinishInflate injects the view model and binds the child views, so it must run before anything
 * else. The owner must then call onResume and onPause in pairs: onResume opens the Rx
 * subscriptions and onPause disposes them. A prescription ticker driven by the player's position
 * is stopped on pause and started again on resume until it finishes.
 */
package com.melsario.myzoneble.features.vimeo_integration

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.ui.PlayerView
import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getMinutesText
import com.melsario.myzoneble.Utils.getSecondsInMinuteText

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescriptionDisplay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class VimeoView : ConstraintLayout {
    private lateinit var videoView: PlayerView
    private lateinit var classEndedOverlay: TextView
    private lateinit var classStartingOverlay: ConstraintLayout
    private lateinit var bufferingIndicator: View
    private lateinit var textClassStartingMinute: TextView
    private lateinit var textClassStartingSecond: TextView
    private lateinit var leaveButton: ImageButton

    /**
     * onResume and onPause both clear every pending callback and message posted to this
     * main-thread handler.
     */
    private val timeCheckHandler = Handler(Looper.getMainLooper())

    /**
     * Set by the injection in onFinishInflate, so reading it before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IVimeoViewModel

    private var videoResetObserver: Disposable? = null
    private var playStopObserver: Disposable? = null
    private var playbackUrlObserver: Disposable? = null
    /**
     * Each handle is replaced on every onResume and disposed in onPause, so view-model callbacks
     * stop touching the views while paused.
     */
    private var playerObserver: Disposable? = null
    private var aspectRatioObserver: Disposable? = null
    private var classEndedObserver: Disposable? = null
    private var secondsUntilStartObserver: Disposable? = null
    private var bufferingObserver: Disposable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    // The ConstraintLayout in use has no defStyleRes constructor, so defStyleRes is not passed on.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Injection has to come first, since the listeners set up below and in onResume use
        // viewModel.
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)

        // Each id must exist in the inflated layout; a missing child gives a null that fails when
        // assigned to a non-null lateinit property.
        videoView = findViewById(R.id.videoView)
        classEndedOverlay = findViewById(R.id.classEndedOverlay)
        classStartingOverlay = findViewById(R.id.classStartingOverlay)
        textClassStartingMinute = findViewById(R.id.textClassStartingMinutes)
        textClassStartingSecond = findViewById(R.id.textClassStartingSeconds)
        leaveButton = findViewById(R.id.leaveButton)
        bufferingIndicator = findViewById(R.id.previewBuffering)

        leaveButton.setOnClickListener { onTappedLeave() }

        // Hides ExoPlayer's own controls, so the viewer cannot seek or pause the stream.
        videoView.useController = false
    }

    fun onResume() {
        playerObserver = viewModel.observePlayer {
            videoView.player = it
        }

        aspectRatioObserver = viewModel.observeAspectRatio {
            // Clones the current constraints, changes only the video's ratio and reapplies them. A
            // value of 1.5 becomes the string "1.5", which makes the width 1.5 times the height.
            val set = ConstraintSet();
            set.clone(this);

            Log.i("vimeo", "Setting video aspect to $it")

            set.setDimensionRatio(R.id.videoView, it.toString());
            set.applyTo(this)
        }

        classEndedObserver = viewModel.observeClassEnded {
            onClassEnded(it)
        }
        secondsUntilStartObserver = viewModel.observeSecondsUntilStart {
            onSecondsUntilStart(it)
        }
        bufferingObserver = viewModel.observeBuffering {
            bufferingIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }

        timeCheckHandler.removeCallbacksAndMessages(null)

        // Starts the prescription ticker again only if one was set and has not yet reported
        // finished.
        zoneMatchPrescriptionRestart?.invoke()
    }

    fun onPause() {
        timeCheckHandler.removeCallbacksAndMessages(null)

        playerObserver?.dispose()
        aspectRatioObserver?.dispose()
        videoResetObserver?.dispose()
        playStopObserver?.dispose()

        classEndedObserver?.dispose()
        secondsUntilStartObserver?.dispose()
        bufferingObserver?.dispose()

        // The restart lambda is kept on purpose, so the next onResume can resume the ticker.
        zoneMatchPrescriptionTimer?.dispose()
    }

    private fun onClassEnded(ended: Boolean) {
        Log.i("vimeo", "class ended: $ended")
        if(ended) {
            classEndedOverlay.text = context.getString(R.string.class_has_ended)
            classEndedOverlay.visibility = View.VISIBLE
        } else {
            classEndedOverlay.visibility = View.GONE
        }
    }

    private fun onSecondsUntilStart(seconds: Int) {
        Log.i("vimeo", "seconds until start: $seconds")
        // Any positive count shows the countdown. Zero or a negative value hides the overlay.
        if(seconds > 0) {
            textClassStartingMinute.text = getMinutesText(seconds)
            textClassStartingSecond.text = getSecondsInMinuteText(seconds)

            classStartingOverlay.visibility = View.VISIBLE
        } else {
            classStartingOverlay.visibility = View.GONE
        }
    }

    /**
     * Does nothing unless the context is a FragmentActivity. leaveConfirmed runs before
     * viewModel.leave. The leave button uses the default no-op.
     */
    fun onTappedLeave(leaveConfirmed: () -> Unit = {}) {
        (context as? FragmentActivity)?.let {
            val leaveText = context.resources.getString(R.string.confirm_leave_class)
            val confirmText = context.resources.getString(R.string.confirm)
            val closeText = context.resources.getString(R.string.cancel)

            DialogFragmentGenericQuestion.getDialogFramgent(
                leaveText,
                confirmText,
                closeText,
                object : DialogFragmentGenericQuestion.DialogFragmentCallback {
                    override fun onConfirm() {
                        leaveConfirmed()
                        viewModel.leave()
                    }

                    // Cancelling leaves the class running, with no other effect.
                    override fun onReject() {

                    }
                }
            ).show(it.supportFragmentManager, "leave_zoom_meeting");
        }
    }

    private var zoneMatchPrescriptionTimer: Disposable? = null
    /**
     * Holds a call back into updateZoneMatchPrescription with the same display. It is null when no
     * prescription was set or the last one finished.
     */
    private var zoneMatchPrescriptionRestart: (() -> Unit)? = null

    /**
     * Ticks every 500 ms and shows the prescription at the video's playback position in whole
     * seconds; once the display reports finished, the ticker stops and updateViews gets -1.
     * onPause stops the ticker and onResume starts it again until then.
     */
    fun updateZoneMatchPrescription(zoneMatchPrescriptionDisplay: ZoneMatchPrescriptionDisplay) {
        // Disposing the previous ticker first keeps at most one ticker running, even when this is
        // called again from onResume.
        zoneMatchPrescriptionRestart = { updateZoneMatchPrescription(zoneMatchPrescriptionDisplay) }
        zoneMatchPrescriptionTimer?.dispose()
        zoneMatchPrescriptionTimer = Observable.interval(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Whole seconds, rounded down: 61,500 ms gives 61. With no player attached the
                // position counts as 0.
                val seconds = ((videoView.player?.currentPosition ?: 0L) / 1000).toInt()
                if (zoneMatchPrescriptionDisplay.isFinished(seconds)) {
                    // Clearing the restart lambda stops onResume from starting a finished
                    // prescription again, and -1 tells the display it is done.
                    zoneMatchPrescriptionTimer?.dispose()
                    zoneMatchPrescriptionRestart = null
                    zoneMatchPrescriptionDisplay.updateViews(-1)
                } else {
                    zoneMatchPrescriptionDisplay.updateViews(seconds)
                }
            }
    }
}
