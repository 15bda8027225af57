/*
 * Draws a single progress ring: a grey track under a grey foreground arc that starts at twelve
 * o'clock and sweeps a fraction of the full circle. init reads radius, padding and stroke widths
 * from XML and fixes both rectangles and the square size that onMeasure reports. updateDisplay
 * makes the track visible, then either sets the fraction directly or animates it through
 * setPercentage, which redraws.
 */
package com.melsario.myzoneble.CustomViews.user_progress

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor

class UserTotalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    
    private var radius = 200f
    
    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintForeground = Paint(Paint.ANTI_ALIAS_FLAG)
    
    private var padding: Float = 0f
    
    /**
     * Fill fraction from 0 to 1; onDraw sweeps 360° times this value.
     */
    private var foregroundDecimal: Float = 0f
    
    private val rectForeground: RectF
    private val rectBackground: RectF
    
    private val startAngle = -90f
    private val sweepAngle = 360f
    
    private var size: Int = 0
    
    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.UserTotalView, 0, 0)
        
        radius = typedArray.getDimension(R.styleable.UserTotalView_userRadius, radius)
        padding = typedArray.getDimension(R.styleable.UserTotalView_padding, padding)
        val strokeWidthBackground = typedArray.getDimension(R.styleable.UserTotalView_userStrokeWidthBackground, 10f)
        val strokeWidthForeground = typedArray.getDimension(R.styleable.UserTotalView_userStrokeWidthForeground, 10f)
        typedArray.recycle()
        val strokeWidthDifference = (strokeWidthForeground - strokeWidthBackground) / 2
        
        paintBackground.color = getColor(context, R.color.mainGrey)
        paintBackground.style = Paint.Style.STROKE
        paintBackground.strokeWidth = strokeWidthBackground
        paintBackground.alpha = 0
        
        paintForeground.color = getColor(context, R.color.mainGrey)
        paintForeground.style = Paint.Style.STROKE
        paintForeground.strokeWidth = strokeWidthForeground
        
        // The rectangle's left and top edges sit one full foreground stroke inside padding, and
        // its radius equals radius.
        rectBackground = RectF(padding + strokeWidthForeground, padding + strokeWidthForeground, padding + strokeWidthForeground + radius * 2, padding + strokeWidthForeground + radius * 2)
        // The left and top edges move in by a quarter of the stroke-width difference, and the
        // right and bottom edges by half of it; with equal stroke widths this matches the
        // background exactly.
        rectForeground = RectF(rectBackground.left + strokeWidthDifference / 2, rectBackground.top + strokeWidthDifference / 2, rectBackground.right - strokeWidthDifference, rectBackground.bottom - strokeWidthDifference)
    
        // toInt truncates before doubling; padding 0, radius 200 and stroke 10 give a 420-pixel
        // square.
        size = (padding + radius + strokeWidthForeground).toInt() * 2
        
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size, size)
    }
    
    /**
     * The track is drawn first so the foreground arc covers it.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        
        val pathBackground = Path()
        val pathForeground = Path()
        
        pathBackground.addArc(rectBackground, startAngle, sweepAngle)
        
        canvas?.drawPath(pathBackground, paintBackground)
        
        val sweepAngleStep = sweepAngle * foregroundDecimal
        
        pathForeground.addArc(rectForeground, startAngle, sweepAngleStep)
        
        canvas?.drawPath(pathForeground, paintForeground)
    }
    
    /**
     * Invoked only after an animated update that ends at 100% or more.
     */
    var onAnimationFinished: (()->Unit)? = null
    
    fun updateDisplay(percentage: Float, animate: Boolean) {
        
        // Both paints get the same grey. Alpha 80 must be set after the colour, because assigning
        // a colour replaces alpha, and it reveals the track that init left at 0.
        val colorResId = R.color.mainGrey
        paintForeground.color = getColor(context, colorResId)
        paintBackground.color = getColor(context, colorResId)
        paintBackground.alpha = 80
    
        if (animate) {
            // Converts 0 to 100 into a fraction; the duration scales with it, so 40 gives 600 ms,
            // and each call restarts from an empty ring.
            val animPercentage = percentage / 100
            // The "percentage" property resolves to setPercentage, so that setter must keep its
            // name and stay public.
            val animatorInner = ObjectAnimator.ofFloat(this, "percentage", 0f, animPercentage)
            animatorInner.duration = (1500 * animPercentage).toLong()
            animatorInner.interpolator = DecelerateInterpolator()
            animatorInner.addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {
                    
                }
    
                override fun onAnimationEnd(animation: Animator?) {
                    // foregroundDecimal ends at the animator's final value, so this holds only
                    // when percentage was 100 or more.
                    if (foregroundDecimal >= 1f && onAnimationFinished != null) {
                        onAnimationFinished?.invoke()
                    }
                }
    
                override fun onAnimationCancel(animation: Animator?) {
                    
                }
    
                override fun onAnimationStart(animation: Animator?) {
                    
                }
    
            })
            animatorInner.start()
            
        } else {
            foregroundDecimal = percentage / 100
        }
        
        invalidate()
    }
    
    /**
     * Takes a 0 to 1 fraction, not a percentage; it is also the animator's target setter.
     */
    fun setPercentage(pct: Float) {
        foregroundDecimal = pct
        invalidate()
    }
}
