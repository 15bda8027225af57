/*
 * A panel that slides in from below when the results view model's show flag is true, and slides
 * out when it is false. After sliding out it turns invisible. The host must call onStart and
 * onStop to add and remove the observer. The panel listens to its own animators so it can tell a
 * slide-down ending from any other.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.scales_qr.SLIDE_ANIMATION_DURATION
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import javax.inject.Inject

class ScaleResultsLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), Animator.AnimatorListener {
    @Inject
    lateinit var viewModel: IScaleResultsViewModel

    init {
        MZApplication.getMZApplication().scalesQRComponent.inject(this)
    }

    private var slideUpAnimator: ObjectAnimator? = null
    private var slideDownAnimator: ObjectAnimator? = null

    private val showResultsObserver = Observer<Boolean>(::onShowResults)

    fun onStart() {
        viewModel.observeShowResults(showResultsObserver)
    }

    fun onStop() {
        viewModel.unobserveShowResults(showResultsObserver)
    }

    override fun onAnimationRepeat(animation: Animator?) { }

    /**
     * Only a finished slide-down hides the panel; a slide-up ending leaves it visible.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if(animation == slideDownAnimator) {
            this.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator?) { }

    override fun onAnimationStart(animation: Animator?) { }

    /**
     * Null is treated the same as false, so the panel slides down.
     */
    private fun onShowResults(value: Boolean?) {
        if(value == true) {
            slideUp()
        } else {
            slideDown()
        }
    }

    private fun slideUp() {
        // Stop a running slide-down first, so its end no longer matches and cannot hide the layout.
        slideDownAnimator?.let { running ->
            slideDownAnimator = null
            running.cancel()
        }

        // Starts one full height below its resting place. For example, with height 400 the panel
        // moves from translationY 400 to 0.
        translationY = height.toFloat()

        val slideUpAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f)
        slideUpAnimator.addListener(this)
        slideUpAnimator.duration = SLIDE_ANIMATION_DURATION

        this.slideUpAnimator = slideUpAnimator

        // Made visible before starting, since an earlier slide-down may have left it invisible.
        visibility = View.VISIBLE
        slideUpAnimator.start()
    }

    private fun slideDown() {
        // Jumps to the resting position first, so the slide always covers the full height, from 0
        // to height.
        translationY = 0.0f
        val slideDownAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, height.toFloat())
        slideDownAnimator.addListener(this)
        slideDownAnimator.duration = SLIDE_ANIMATION_DURATION
        this.slideDownAnimator = slideDownAnimator

        slideDownAnimator.start()
    }

}
