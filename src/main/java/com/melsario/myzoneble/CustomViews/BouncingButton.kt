/*
 * An ImageView that plays a pulse: it shrinks to half size, springs back with an overshoot, and
 * meanwhile draws a stroked ring around its center that grows while fading and thinning.
 * doPulseAnimation builds a set of animators whose update listeners write the view's scale or the
 * three ring fields. onDraw reads those fields on each invalidate. All animators are started
 * together, and their start delays do the sequencing. The completion callback fires when the
 * spring-back animator ends.
 */
package com.melsario.myzoneble.CustomViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class BouncingButton : ImageView{

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Ring radius, stroke width and alpha are fractions or values that onDraw applies. Alpha
     * starts at 0, so no ring shows until a pulse animates it.
     */
    private var ringRadius = 0.0f
    private var ringWidth: Float = 0.07f
    private var ringAlpha: Int = 0
    private val paint = Paint()
    private val animators = arrayListOf<ValueAnimator>()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            // With no tint list the color is 0, which is fully transparent.
            paint.color = imageTintList?.defaultColor ?: 0
            paint.style = Paint.Style.STROKE
            // Stroke width scales with the view's width; a 100 px wide view at 0.07 gives a 7 px
            // stroke.
            paint.strokeWidth = width.toFloat() * ringWidth
            paint.alpha = ringAlpha
            drawCircle(width / 2f, height / 2f, width * ringRadius, paint)
        }
    }

    fun doPulseAnimation(delay: Long, duration: Long, completion: (() -> Unit)? = null) {
        // Detaching the previous pulse's update listeners stops them from writing scale and ring
        // fields that the new pulse now drives.
        for (animator in animators) {
            animator.removeAllUpdateListeners()
        }
        animators.clear()

        ObjectAnimator.ofFloat(1f, 0.5f).apply {
            animators += this
            interpolator = LinearInterpolator()
            // The shrink takes 20% of the duration. With delay 1000 and duration 1000 it runs from
            // 1000 to 1200 ms.
            setDuration((duration.toFloat() * 0.2).toLong())
            addUpdateListener { animator ->
                this@BouncingButton.scaleX = (animator.animatedValue as Float)
                this@BouncingButton.scaleY = (animator.animatedValue as Float)
            }
            startDelay = delay
        }.run {
            ObjectAnimator.ofFloat(0.5f, 1f).apply {
                animators += this
                interpolator = OvershootInterpolator(2.5f)
                // The spring-back starts when the shrink ends, at 1200 ms in that example, and
                // takes the remaining 80%, ending at 2000 ms.
                startDelay = this@run.startDelay + this@run.duration
                setDuration((duration.toFloat() * 0.8).toLong())
                addUpdateListener { animator ->
                    this@BouncingButton.scaleX = (animator.animatedValue as Float)
                    this@BouncingButton.scaleY = (animator.animatedValue as Float)
                }
            }
        }.run {

            // The ring radius shares the spring-back's timing, growing from 0.2 to 0.7 of the
            // width between 1200 and 2000 ms.
            val ringScaleAnim = ObjectAnimator.ofFloat(0.2f, 0.7f).apply {
                animators += this
                startDelay = this@run.startDelay
                setDuration(this@run.duration)
                addUpdateListener { animator ->
                    ringRadius = (animator.animatedValue as Float)
                    invalidate()
                }
            }

            val ringAlphaAnim = ObjectAnimator.ofInt(200, 0).apply {
                animators += this
                startDelay = this@run.startDelay
                // Alpha fades from 200 to 0 over 70% of the spring-back, which is 560 ms, ending
                // at 1760 ms.
                setDuration((this@run.duration * 0.7f).toLong())
                addUpdateListener { animator ->
                    ringAlpha = (animator.animatedValue as Int)
                    invalidate()
                }
            }

            ObjectAnimator.ofFloat(0.07f, 0f).also { animators += it }.apply {
                startDelay = this@run.startDelay
                // Stroke width thins on the same timing as the alpha fade.
                setDuration(ringAlphaAnim.duration)
                addUpdateListener { animator ->
                    ringWidth = (animator.animatedValue as Float)
                    invalidate()
                }
            }

            // This listener is attached to the spring-back scale animator, so completion runs once
            // the button is back to full size.
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    completion?.invoke()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
        }

        for (animator in animators) {
            animator.start()
        }
    }
}
