/*
 * Resizes a frame that holds the scan surfaces whenever an injected view model emits a Boolean
 * shrink signal. Every constructor runs setUp, so the view model is injected through the
 * application's scan component before any other method is called. The host calls onStart to
 * register the shrink observer and onStop to remove it. Each change then replaces the frame's
 * layout params under a delayed transition.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSurfacesHolderViewModel
import com.melsario.utils.Logger
import javax.inject.Inject

class MzScanSurfacesHolder : FrameLayout {

    @Inject
    lateinit var viewModel: MzScanSurfacesHolderViewModel

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setUp()
    }

    /**
     * Held in a field so that onStop removes exactly the instance that onStart registered.
     */
    private val shrinkObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            onShrinkChanged(value)
        }
    }

    // A false value narrows the holder to a centred column; anything else fills the parent.
    internal fun onShrinkChanged(shirnk: Boolean?) {
        if (shirnk == false) {
            Logger.log_mz_scan("shirnk")
            // This must start before layoutParams is assigned so that the width change animates
            // instead of jumping.
            TransitionManager.beginDelayedTransition(this)
            // The width is 240 passed through Dp2PxConverter and truncated to an Int, and the
            // height still matches the parent.
            val params = FrameLayout.LayoutParams(Dp2PxConverter.convertDpToPixel(240f, context).toInt(), FrameLayout.LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = params
        } else {
            Logger.log_mz_scan("unshirnk")

            TransitionManager.beginDelayedTransition(this)
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setUp() {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }

    fun onStart() {
        // Unlike MzScanTab, no current value is applied here, so the frame keeps its present
        // params until the view model signals.
        viewModel.addShirnkObserver(shrinkObserver)
    }

    fun onStop() {
        viewModel.removeShrinkObserver(shrinkObserver)
    }
}
