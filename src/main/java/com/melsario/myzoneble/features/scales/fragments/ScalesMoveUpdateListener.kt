/*
 * On each animation frame, sets the horizontal bias of the layoutScalesBackground child to the
 * animated float.
 */
package com.melsario.myzoneble.features.scales.fragments

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melsario.myzoneble.R

/**
 * Moves the scales picture sideways: the animated value is its horizontal bias in layoutScales.
 */
class ScalesMoveUpdateListener(private val layoutScales: ConstraintLayout?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A null layout or a missing child skips the frame.
        val background = layoutScales?.findViewById<View>(R.id.layoutScalesBackground) ?: return
        val params = background.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = animation.animatedValue as Float
        // Assigning layoutParams again makes the view request a new layout, so the changed bias
        // takes effect.
        background.layoutParams = params
    }
}
