/*
 * Layout that fades the central scan controls in and out by animating its alpha, driven by a
 * visibility flag from an injected view model. Only alpha changes; the view's visibility property
 * is never touched. onStart subscribes and snaps to the current state without animating, and
 * onStop unsubscribes.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralControlsViewModel
import javax.inject.Inject

class MzScanCentralControlsArea : RelativeLayout {

    @Inject
    lateinit var viewModel: MzScanCentralControlsViewModel

    /**
     * Both animators run for 100 ms from whatever the current alpha is: to 1 while decelerating,
     * and to 0 while accelerating. They are built once and reused.
     */
    val fadeInAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this@MzScanCentralControlsArea, View.ALPHA, 1f)
            .apply {
                duration = 100
                interpolator = DecelerateInterpolator()
            }

    val fadeOutAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this@MzScanCentralControlsArea, View.ALPHA, 0f)
            .apply {
                duration = 100
                interpolator = AccelerateInterpolator()
            }

    private val visObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            onVisChanged(value)
        }
    }

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setUp()
    }

    /**
     * Null and false are both treated as hidden. The instantly flag applies only to hiding, since
     * fading in always animates.
     */
    private fun onVisChanged(visible: Boolean?, instantly: Boolean = false) {
        if (visible != true) {
            fadeOut(instantly)
        } else {
            fadeIn()
        }
    }

    private fun fadeIn() {
        // The opposite animation is cancelled first so the two never fight over alpha. A fade-in
        // that is already running is left alone, not restarted.
        if (fadeOutAnimator.isRunning) fadeOutAnimator.cancel()
        if (!fadeInAnimator.isRunning) {
            fadeInAnimator.start()
        }
    }

    private fun fadeOut(instantly: Boolean) {
        if (fadeInAnimator.isRunning) fadeInAnimator.cancel()
        // The instant path sets alpha to 0 directly. Otherwise the animator starts only when
        // something is visible, so no fade runs from an alpha of 0.
        if (instantly) {
            alpha = 0f
        } else if (alpha > 0f) {
            fadeOutAnimator.start()
        }
    }

    private fun setUp() {
        val application = MZApplication.getMZApplication()
        application.mzScanComponent.inject(this)
    }

    fun onStart() {
        viewModel.addVisibilityObserver(visObserver)
        // Passing true means a hidden state is applied without a fade when the screen starts,
        // while a visible state still fades in.
        onVisChanged(viewModel.checkVisibility(), true)
    }

    fun onStop() {
        viewModel.removeVisibilityObserver(visObserver)
    }
}
