/*
 * A sliding panel whose horizontal position follows slide-in and slide-out events from an injected
 * view model. Every constructor runs setUp, which injects the view model and sets the pivot.
 * onStart registers the two observers and onStop removes them, so the host must call them as a
 * pair. Sliding in makes the view visible and animates translationX back to 0. Sliding out
 * animates it to the view's width and sets GONE once that animation ends.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistoryAreaViewModel

import javax.inject.Inject

class MzScanHistoryArea : RelativeLayout {

    @Inject
    lateinit var viewModel: IMzScanHistoryAreaViewModel

    private var inAnimator: ObjectAnimator? = null
    private var outAnimator: ObjectAnimator? = null

    /**
     * Only a true value starts a slide; false and null are ignored.
     */
    private val slideOutObserver: Observer<Boolean> = Observer {
        if (it == true) {
            onSlideOut()
        }
    }

    private val slideInObserver: Observer<Boolean> = Observer {
        if (it == true) {
            onSlideIn()
        }
    }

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

    internal fun onSlideIn(){
        // Cancelling the out animation also fires its end listener, which sets GONE, so VISIBLE
        // must be set after this cancel.
        if (outAnimator?.isRunning == true) {
            outAnimator?.cancel()
        }

        visibility = View.VISIBLE
        // The animation starts from the current translation, so a panel stopped halfway out slides
        // back from that point.
        inAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_X,  0F)
        inAnimator?.duration = 500
        inAnimator?.start()
    }

    internal fun onSlideOut(){
        if (inAnimator?.isRunning == true) {
            inAnimator?.cancel()
        }
        // The listener is removed first so that cancelling does not hide the view just before the
        // replacement animation runs.
        if (outAnimator?.isRunning == true) {
            outAnimator?.removeAllListeners()
            outAnimator?.cancel()
        }
        // The target is the full width, which moves the panel completely off to the right; if the
        // width is still 0, the panel does not move.
        outAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_X,  width.toFloat())
        outAnimator?.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator?) {
                onSlideOutEnd()
            }
        })
        outAnimator?.duration = 500
        outAnimator?.start()
    }

    private fun onSlideOutEnd(){
        visibility = View.GONE
    }

    private fun setUp(){
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        // The pivot only affects scaling and rotation, not the translation used by the slides.
        pivotX = Dp2PxConverter.convertDpToPixel(200F, context)
    }

    fun onStart(){
        viewModel.addSlideOutObserver(slideOutObserver)
        viewModel.addSlideInObserver(slideInObserver)
    }

    fun onStop(){
        viewModel.removeSlideOutObserver(slideOutObserver)
        viewModel.removeSlideInObserver(slideInObserver)
    }
}
