package com.melsario.myzoneble.features.scales.fragments

import android.animation.ValueAnimator
import android.widget.Button

/**
 * The animated value is the alpha of the upload button.
 */
class UploadButtonFadeUpdateListener(private val uploadButton: Button?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        uploadButton?.alpha = animation.animatedValue as Float
    }
}
