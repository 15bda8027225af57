/*
 * Shows or hides the scan side controls from a Boolean exposed by an injected view model,
 * animating each change. Injection runs in every constructor, so the view model is available
 * before inflation finishes. onStart registers an observer and immediately applies the current
 * value, and onStop removes the same observer instance, so both must be called in pairs.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.boolToVisibileOrGone
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSideControlsAreaViewModel

import javax.inject.Inject

class MzScanSideControlsArea : RelativeLayout {

    /**
     * Each constructor calls setUp, unlike the other scan views, which inject in onFinishInflate;
     * here injection is not wrapped in an edit-mode guard.
     */
    constructor(context: Context?) : super(context) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setUp()
    }

    @Inject
    lateinit var viewModel: MzScanSideControlsAreaViewModel

    /**
     * Kept in a field so onStop can remove the exact instance that onStart added.
     */
    private val visibilityObserver: Observer<Boolean> = VisibilityObserver()

    private inner class VisibilityObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            onVisChanged(value)
        }
    }

    internal fun onVisChanged(visible: Boolean?) {
        // Starting the delayed transition before changing visibility lets the framework animate
        // the show or hide within this layout.
        TransitionManager.beginDelayedTransition(this)
        visibility = boolToVisibileOrGone(visible)
    }

    private fun setUp() {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }

    fun onStart() {
        viewModel.apply {
            addVisibilityObserver(visibilityObserver)
            // Applies the current value at once, so the view is right before the observer reports
            // any change.
            onVisChanged(getVisbility())
        }
    }

    fun onStop() {
        viewModel.apply {
            removeVisibiliytObserver(visibilityObserver)
        }
    }
}
