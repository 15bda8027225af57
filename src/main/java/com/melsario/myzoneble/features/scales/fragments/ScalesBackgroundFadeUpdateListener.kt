package com.melsario.myzoneble.features.scales.fragments

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * The animated value is the alpha of the scales background.
 */
class ScalesBackgroundFadeUpdateListener(private val backgroundImage: ImageView?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        backgroundImage?.alpha = animation.animatedValue as Float
    }
}
