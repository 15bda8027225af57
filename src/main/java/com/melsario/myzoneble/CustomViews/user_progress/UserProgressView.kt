/*
 * Draws two concentric progress arcs, an inner ring and an outer ring, each as a faint background
 * track under a foreground arc whose sweep is a fraction of that track. XML attributes read once
 * in init choose between full rings and a shorter open-arc shape, and init also fixes every
 * rectangle, angle and the square size that onMeasure reports. updateDisplay is the entry point:
 * it colours the outer ring by comparing the two percentages and makes the tracks visible. It then
 * either sets the fill fractions directly or animates them through setInnerPercentage and
 * setOuterPercentage, and each of those redraws.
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
import org.joda.time.DateTime
import kotlin.math.asin
import kotlin.math.sin

class UserProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    
    /**
     * Fallback radii in pixels when the layout omits innerRadius or outerRadius; their difference
     * is the inset between the outer and inner rectangles.
     */
    private var innerRadius = 150f
    private var outerRadius = 200f
    
    private val paintInnerBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintOuterBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintInnerForeground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintOuterForeground = Paint(Paint.ANTI_ALIAS_FLAG)
    
    private var fullCircle: Boolean = true
    private var padding: Float = 0f
    
    /**
     * Fill fractions from 0 to 1, not 0 to 100; onDraw multiplies each sweep by them, so 0.5 draws
     * half the track.
     */
    private var innerForegroundDecimal: Float = 0f
    private var outerForegroundDecimal: Float = 0f
    
    private val outerRectForeground: RectF
    private val outerRectBackground: RectF
    private val innerRectBackground: RectF
    private val innerRectForeground: RectF
    
    private val innerStartAngle: Float
    private val outerStartAngle: Float
    private val innerSweepAngle: Float
    private val outerSweepAngle: Float
    private var size: Int = 0
    /**
     * Set only in open-arc mode, to sin 10° (about 0.174); it moves the arc centre down so that
     * the arc ends touch the top edge.
     */
    private var sizePercentageIncrease: Float = 0f
    
    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.UserProgressView, 0, 0)
        
        fullCircle = typedArray.getBoolean(R.styleable.UserProgressView_fullCircle, false)
        innerRadius = typedArray.getDimension(R.styleable.UserProgressView_innerRadius, innerRadius)
        outerRadius = typedArray.getDimension(R.styleable.UserProgressView_outerRadius, outerRadius)
        padding = typedArray.getDimension(R.styleable.UserProgressView_padding, padding)
        // Both stroke widths default to 10 pixels; their difference only shifts the outer
        // rectangles in open-arc mode.
        val strokeWidthBackground = typedArray.getDimension(R.styleable.UserProgressView_strokeWidthBackground, 10f)
        val strokeWidthForeground = typedArray.getDimension(R.styleable.UserProgressView_strokeWidthForeground, 10f)
        typedArray.recycle()
        val strokeWidthDifference = (strokeWidthForeground - strokeWidthBackground) / 2
        
        paintInnerBackground.color = getColor(context, R.color.mainGrey)
        paintInnerBackground.style = Paint.Style.STROKE
        paintInnerBackground.strokeWidth = strokeWidthBackground
        // Alpha is set after the colour because assigning a colour replaces the alpha; the tracks
        // stay invisible until updateDisplay raises it to 80.
        paintInnerBackground.alpha = 0
        
        // No colour is set here; updateDisplay makes the outer paints green or red before this
        // track becomes visible.
        paintOuterBackground.style = Paint.Style.STROKE
        paintOuterBackground.strokeWidth = strokeWidthBackground
        paintOuterBackground.alpha = 0
        
        paintInnerForeground.color = getColor(context, R.color.mainGrey)
        paintInnerForeground.style = Paint.Style.STROKE
        paintInnerForeground.strokeWidth = strokeWidthForeground
        
        paintOuterForeground.style = Paint.Style.STROKE
        paintOuterForeground.strokeWidth = strokeWidthForeground
        
        if (fullCircle) {
            // Insetting by half a stroke puts the stroke's outer edge exactly at padding, so the
            // arc radius is outerRadius plus half a stroke.
            outerRectForeground = RectF(padding + strokeWidthForeground / 2, padding + strokeWidthForeground / 2, padding + (outerRadius + strokeWidthForeground) * 2 - strokeWidthForeground / 2, padding + (outerRadius + strokeWidthForeground) * 2 - strokeWidthForeground / 2)
            outerRectBackground = RectF(outerRectForeground.left, outerRectForeground.top, outerRectForeground.right, outerRectForeground.bottom)
    
            val inBetweenDifference = outerRadius - innerRadius
            // Insetting every side by outerRadius minus innerRadius keeps the centre and shrinks
            // the radius by that amount, e.g. 200 and 150 give a 50-pixel inset.
            innerRectBackground = RectF(outerRectBackground.left + inBetweenDifference, outerRectBackground.top + inBetweenDifference, outerRectBackground.right - inBetweenDifference, outerRectBackground.bottom - inBetweenDifference)
            innerRectForeground = RectF(outerRectForeground.left + inBetweenDifference, outerRectForeground.top + inBetweenDifference, outerRectForeground.right - inBetweenDifference, outerRectForeground.bottom - inBetweenDifference)
    
            // Canvas angles run clockwise from the positive x axis, so -90° is straight up and
            // progress starts at twelve o'clock.
            innerStartAngle = -90F
            outerStartAngle = -90F

            innerSweepAngle = 360f
            outerSweepAngle = 360f
            
            // toInt truncates before doubling; padding 0, radius 200 and stroke 10 give a
            // 420-pixel square.
            size = (padding + outerRadius + strokeWidthForeground).toInt() * 2
    
        } else {
            // The outer arc overshoots each end by 10°, running clockwise from 80° (just right of
            // the bottom) to 190° (just above the left), a 110° sweep.
            val innerInDegree = 10f
            val innerInRadians = (innerInDegree * Math.PI) / 180.0
            // inner arc reaches below the centre to the same height as the ends of the outer arc
            val outerInRadians = asin((outerRadius / innerRadius) * sin(innerInRadians))
            
            // With radii 200 and 150, sin 10° × 200/150 ≈ 0.2315 gives about 13.4°, so the inner
            // arc runs from 76.6° to 193.4°. The asin argument must stay at or below 1, that is
            // outerRadius × sin 10° ≤ innerRadius, or the angles become NaN.
            val outerInDegrees = (180 * outerInRadians / Math.PI).toFloat()
    
            sizePercentageIncrease = sin(innerInRadians).toFloat()
            
            // The rectangle's centre lies sizePercentageIncrease × outerRadius below y = 0, so the
            // 190° end, which is outerRadius × sin 10° above the centre, lands on y = 0.
            outerRectBackground = RectF(padding + strokeWidthDifference,
                                        -(1 - sizePercentageIncrease) * outerRadius,
                                        padding + strokeWidthDifference + outerRadius * 2,
                                        (1 + sizePercentageIncrease) * outerRadius)
            
            // Relative to the background, this rectangle keeps the same centre x and the same
            // vertical extent, but its horizontal radius is larger by strokeWidthDifference.
            outerRectForeground = RectF(padding,
                                        -(1 - sizePercentageIncrease) * outerRadius,
                                        padding + strokeWidthDifference * 2 + outerRadius * 2,
                                        (1 + sizePercentageIncrease) * outerRadius)
    
            val inBetweenDifference = outerRadius - innerRadius
            innerRectBackground = RectF(outerRectBackground.left + inBetweenDifference, outerRectBackground.top + inBetweenDifference, outerRectBackground.right - inBetweenDifference, outerRectBackground.bottom - inBetweenDifference)
            innerRectForeground = RectF(outerRectForeground.left + inBetweenDifference, outerRectForeground.top + inBetweenDifference, outerRectForeground.right - inBetweenDifference, outerRectForeground.bottom - inBetweenDifference)
            
            // Each start is 90° minus that arc's overshoot, so both arcs begin symmetrically about
            // the bottom and end at 180° plus the overshoot.
            innerStartAngle = 90f - outerInDegrees
            outerStartAngle = 90f - innerInDegree
            
            innerSweepAngle = outerInDegrees * 2 + 90f
            outerSweepAngle = innerInDegree * 2 + 90f
    
            // The height is padding plus the span from y = 0 down to the arc bottom, (1 + sin 10°)
            // × outerRadius. The 80° start point lies outerRadius × cos 80°, which equals the same
            // sin 10° term, right of the centre, so this figure also bounds the width; the
            // defaults give 234.
            size = (padding + outerRadius * (1 + sizePercentageIncrease)).toInt()
        }
    }
    
    /**
     * Ignores the parent's constraints and always reports the precomputed square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size, size)
    }
    
    /**
     * Paths are rebuilt on every draw; the tracks use the full sweep and the foreground arcs use
     * sweep times fill fraction, drawn last so they sit on top.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        
        val pathInnerBackground = Path()
        val pathInnerForeground = Path()
        val pathOuterBackground = Path()
        val pathOuterForeground = Path()
        
        pathInnerBackground.addArc(innerRectBackground, innerStartAngle, innerSweepAngle)
        pathOuterBackground.addArc(outerRectBackground, outerStartAngle, outerSweepAngle)
        
        canvas?.drawPath(pathInnerBackground, paintInnerBackground)
        canvas?.drawPath(pathOuterBackground, paintOuterBackground)
        
        val innerSweepAngleStep = (innerSweepAngle) * innerForegroundDecimal
        val outerSweepAngleStep = outerSweepAngle * outerForegroundDecimal
        
        pathInnerForeground.addArc(innerRectForeground, innerStartAngle, innerSweepAngleStep)
        pathOuterForeground.addArc(outerRectForeground, outerStartAngle, outerSweepAngleStep)
        
        canvas?.drawPath(pathInnerForeground, paintInnerForeground)
        canvas?.drawPath(pathOuterForeground, paintOuterForeground)
    }
    
    /**
     * Called only when an animated update's outer arc finishes at 100% or more; an unanimated
     * update never calls it.
     */
    var onAnimationFinished: (()->Unit)? = null
    
    fun updateDisplay(innerPercentage: Float, outerPercentage: Float, animate: Boolean) {
        
        // The outer ring is green when it is at least as far along as the inner ring and red
        // otherwise; the inner foreground keeps its grey.
        val colorResId = if (innerPercentage <= outerPercentage) R.color.mainGreen else R.color.mainRed
        paintOuterForeground.color = getColor(context, colorResId)
        paintOuterBackground.color = getColor(context, colorResId)
        // These alphas must come after the colour assignments above, which reset alpha.
        paintInnerBackground.alpha = 80
        paintOuterBackground.alpha = 80
    
        if (animate) {
            // Each call animates from empty, and the duration scales with the fraction: 60 gives
            // 900 ms, and 0 gives an instant run.
            val animInnerPercentage = innerPercentage / 100
            // The property name "innerPercentage" resolves to setInnerPercentage, so renaming that
            // setter breaks this animation.
            val animatorInner = ObjectAnimator.ofFloat(this, "innerPercentage", 0f, animInnerPercentage)
            animatorInner.duration = (1500 * animInnerPercentage).toLong()
            animatorInner.interpolator = DecelerateInterpolator()
            animatorInner.start()
            
            val animOuterPercentage = outerPercentage / 100
            val animator = ObjectAnimator.ofFloat(this, "outerPercentage", 0f, animOuterPercentage)
            animator.duration = (1500 * animOuterPercentage).toLong()
            animator.interpolator = DecelerateInterpolator()
            animator.addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {
                    
                }
    
                override fun onAnimationEnd(animation: Animator?) {
                    // outerForegroundDecimal holds the animator's final value here, so this is
                    // true only when outerPercentage was 100 or more.
                    if (outerForegroundDecimal >= 1f && onAnimationFinished != null) {
                        onAnimationFinished?.invoke()
                    }
                }
    
                override fun onAnimationCancel(animation: Animator?) {
                    
                }
    
                override fun onAnimationStart(animation: Animator?) {
                    
                }

            })
            animator.start()
        } else {
            innerForegroundDecimal = innerPercentage / 100
            outerForegroundDecimal = outerPercentage / 100
        }
        
        invalidate()
    }
    
    /**
     * Fills the inner ring with how much of the current month has passed.
     */
    fun updateDisplay(outerPercentage: Float, animate: Boolean) {
        updateDisplay(monthCompletePercentage(), outerPercentage, animate)
    }
    
    private fun monthCompletePercentage(): Float {
        // Uses Joda's current time in the default zone; the 15th of a 30-day month gives 50, and
        // the last day of any month gives 100.
        val today = DateTime.now()
        val numerator = today.dayOfMonth.toFloat()
        val denominator = today.dayOfMonth().maximumValue.toFloat()
        val monthComplete = numerator /  denominator
        return monthComplete * 100
    }
    
    /**
     * Takes a 0 to 1 fraction; it must stay public because ObjectAnimator calls it for the
     * "innerPercentage" property.
     */
    fun setInnerPercentage(pct: Float) {
        innerForegroundDecimal = pct
        invalidate()
    }
    
    fun setOuterPercentage(pct: Float) {
        outerForegroundDecimal = pct
        invalidate()
    }
}
