/*
 * Draws a horizontally scrolling chart of paired bars, one DualBars per labelled entry, with value
 * scales at both sides and a selection circle fixed at the centre of the plot area.
 * setAttributesByDimensions must run before setValues, because it sets entryWidth and creates the
 * shader that onDraw reads once values are set. Dragging shifts every pair by the same amount
 * through setTransX. Lifting, tapping or flinging then animates all pairs so that one entry lands
 * under the circle. When such an animation ends, NotifyDateChanged finds the entry at the centre
 * and reports it to each DateChangedListener, using the caller's index order even in right-to-left
 * layouts.
 */
package com.melsario.myzoneble.CustomViews.bar_chart_scrollable

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.os.Bundle
import android.util.AttributeSet
import android.util.LayoutDirection
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.text.TextUtilsCompat
import androidx.core.view.GestureDetectorCompat

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor

import java.util.Locale
import kotlin.math.absoluteValue

class ScrollBarChart : View, GestureDetector.OnGestureListener {

    /**
     * Hold the lists last passed to setValues in drawing order, which means they are reversed for
     * right-to-left layouts.
     */
    lateinit var barLeftValues: List<Int>
    lateinit var barRightValues: List<Int>

    var barsTop = 0f
    var entryWidth = 0f
    var entryHeight = 0f
    /**
     * Per-entry colours kept in drawing order; NotifyDateChanged indexes them with the internal
     * bar index.
     */
    private lateinit var colorsBarLeft: List<Int>
    private lateinit var colorsLabelsLeftText: List<Int>

    /**
     * Becomes true on the first valid setValues. It gates the drawing of bars and scales, and
     * whether barsPair is cleared before it is rebuilt.
     */
    var valuesSet = false
    lateinit var shader: Shader

    /**
     * Snapshot of arguments taken on ACTION_DOWN and handed to every animation that gesture
     * starts.
     */
    private var argumentsAfterOnTouch: Bundle? = null

    interface DateChangedListener {
        fun dateChanged(index: Int, labelTextColor: Int, labelBackgroundColor: Int, arguments: Bundle?)
    }

    /**
     * Listeners are called in insertion order; the list allows duplicates, so a listener added
     * twice is notified twice.
     */
    val dateChangedListeners: MutableList<DateChangedListener> = mutableListOf()

    fun addDateChangeListener(dateChangedListener: DateChangedListener) {
        dateChangedListeners.add(dateChangedListener)
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    var initialDisplay: Int = 0
    /**
     * Number of slots across the plot area; the selected entry sits in the middle slot.
     */
    var entriesToDisplayAtOnce: Int = 7
    var barsPair = ArrayList<DualBars>()


    var barsBottom = 100f

    var axisLabelsLeftWidth: Float = 80f
    var axisLabelsRightWidth: Float = 80f

    var barsWidthLeftWeighting = 0.3f
    var barsMarginLeftWeighting = 0.15f
    var barsWidthRightWeighting = 0.3f
    var barsMarginRightWeighting = 0.15f
    var barsGapWeighting = 0.1f
    var barsHeightWeighting = 0.7f


    /**
     * Read once from the default locale when the view is built; when false, setValues mirrors the
     * data and the listener maps indices back.
     */
    var isLeftToRight = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.LTR


    private fun getXcoord(xValue: Float) = xValue + axisLabelsLeftWidth

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectedCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val linesPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var circleCx = 400f
    var circleCy = 50f
    val circleRadius = 54f

    init {
        textPaint.color = getColor(context, R.color.data_text_header)
        textPaint.textSize = 3 * 18f

        selectedCirclePaint.setColor(getColor(context, R.color.data_text_header))
        linesPaint.setColor(getColor(context, R.color.data_text_header))
    }

    var colorFilter = PorterDuffColorFilter(getColor(context, R.color.calendar_chart_filter), PorterDuff.Mode.SRC_IN)
    var localMatrix = Matrix()

    fun setAttributesByDimensions(width: Float, height: Float) {
        // Splits the plot width evenly among the visible slots, e.g. width 1080 minus two 80 px
        // strips gives 920 / 7 ≈ 131.4 per entry.
        entryWidth = (width - axisLabelsLeftWidth - axisLabelsRightWidth) / entriesToDisplayAtOnce
        barsBottom = height * barsHeightWeighting
        entryHeight = height

        circleCx = entryWidth * entriesToDisplayAtOnce / 2
        // The circle sits at the horizontal centre of the plot area, halfway between the baseline
        // and the bottom edge: with height 400, the baseline is at 280 and the circle at 340.
        circleCy = height * (1f + barsHeightWeighting) / 2

        // The bitmap holds only the circle, at the spot where onDraw draws it. As a text shader,
        // it lets glyphs take colour only where they overlap the circle.
        val b = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawCircle(getXcoord(circleCx), circleCy, circleRadius, selectedCirclePaint)

        shader = BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
    }



    // shrinks the label text until the widest label fits inside the selection circle
    private fun setXaxisTextSize() {
        // Starts from 54 each time, finds the widest label, then steps down by 2 until that label
        // is narrower than 2 * 54 - 4 = 104 px. With no labels, max stays 0 and the loop never
        // runs.
        textPaint.textSize = 3 * 18f

        var max = 0f
        var maxTxtIndex = 0
        for (i in axislabelsX.indices) {
            val len = textPaint.measureText(axislabelsX[i])
            if (len > max) {
                maxTxtIndex = i
                max = len
            }
        }

        val maxWidth = 2 * circleRadius

        while (max >= maxWidth - 4) {
            textPaint.textSize -= 2f
            max = textPaint.measureText(axislabelsX[maxTxtIndex])
        }
        // TODO optimize - at least two reps or binary search
    }



    override fun onDraw(canvas: Canvas) {
        if (valuesSet) {
            // The scales are drawn before the clip below, since they lie outside the plot area.
            axisLabelsLeft.drawToCanvas(canvas)
            axisLabelsRight.drawToCanvas(canvas)
        }

        setXaxisTextSize()
        canvas.clipRect(axisLabelsLeftWidth, 0f, canvas.width - axisLabelsRightWidth, canvas.height.toFloat())

        if (valuesSet) {
            localMatrix.let { shader.setLocalMatrix(it) }
            canvas.drawCircle(getXcoord(circleCx), circleCy, circleRadius, selectedCirclePaint)

            textPaint.shader = null
            // Skips pairs lying wholly left of the plot area and draws the labels once in their
            // plain colour.
            barsPair.filter{it.right > axisLabelsLeftWidth}.forEach {
                it.drawToCanvas(canvas)
                it.addTextToCanvas(canvas, textPaint)
            }
            // The labels are drawn again through the circle shader and SRC_IN filter, so the parts
            // inside the circle come out in calendar_chart_filter colour.
            textPaint.shader = shader
            textPaint.colorFilter = colorFilter
            barsPair.filter{it.right > axisLabelsLeftWidth}.forEach {it.addTextToCanvas(canvas, textPaint)}
            textPaint.colorFilter = null
        }





        // Draws 4 px lines at the inner edges of both scales, from 20% of the baseline height down
        // to the baseline, then a 4 px baseline across the full width.
        canvas.drawRect(axisLabelsLeftWidth, entryHeight * barsHeightWeighting * 0.2f, axisLabelsLeftWidth + 4, entryHeight * barsHeightWeighting, linesPaint)
        canvas.drawRect(width - axisLabelsRightWidth - 4, entryHeight * barsHeightWeighting * 0.2f, width - axisLabelsRightWidth, entryHeight * barsHeightWeighting, linesPaint)
        canvas.drawRect(0f, entryHeight * barsHeightWeighting, width.toFloat(), entryHeight * barsHeightWeighting + 4, linesPaint)
    }

    var barsPaint = Paint()

    lateinit var axisLabelsLeft: AxisLabels
    lateinit var axisLabelsRight: AxisLabels

    var axislabelsX = listOf<String>()

    private lateinit var arguments: Bundle

    @Synchronized
    fun setValues(labels: List<String>,
                  initialDisplay: Int,
                  leftValues: MutableList<Int>,
                  rightValues: MutableList<Int>,
                  colorsBarLeft: MutableList<Int>,
                  coloBarRight: Int,
                  colorsLabelsTextLeft: MutableList<Int>,
                  colorLabelsTextRight: Int,
                  arguments: Bundle) {

        // Locks on this view, as the animation methods do. Arguments and colour lists are stored
        // before validation, so on a size mismatch those fields change while the bars stay as they
        // were.
        currentAnimation?.pause()
        this.arguments = arguments
        this.colorsBarLeft = colorsBarLeft
        this.colorsLabelsLeftText = colorsLabelsTextLeft

        // leftValues and rightValues must be equally long, and labels at least that long; extra
        // labels are dropped.
        if (!(leftValues.size == rightValues.size && leftValues.size <= labels.size))
            return

        if (isLeftToRight)
            axislabelsX = labels.subList(0, leftValues.size)
        else {
            // For right-to-left layouts the caller's lists are reversed in place, which keeps the
            // stored colours and values aligned with the mirrored labels.
            axislabelsX = labels.subList(0, leftValues.size).reversed()

            leftValues.reverse()
            rightValues.reverse()
            colorsBarLeft.reverse()
            colorsLabelsTextLeft.reverse()
        }

        if (valuesSet)
            barsPair.clear()
        valuesSet = true

        // The requested index is mirrored too: with 10 entries, entry 2 becomes internal index 7.
        this.initialDisplay = if (!isLeftToRight) axislabelsX.size - 1 - initialDisplay else initialDisplay

        // startIndex is the entry drawn in slot 0, which puts initialDisplay in the middle slot.
        // With 7 slots and initialDisplay 5, startIndex is 2 and bar 5 starts at 80 + 3 *
        // entryWidth.
        val startIndex = this.initialDisplay - (entriesToDisplayAtOnce - 1) / 2
        val minSelectedIndex = (entriesToDisplayAtOnce - 1) / 2

        for (i in leftValues.indices) {
            val left = getXcoord(entryWidth * (i - startIndex))
            val right = getXcoord(entryWidth * (i + 1 - startIndex))

            // leftSelected is where bar i starts when entry 0 is in the middle slot;
            // leftMostUnselected is where it starts when the last entry is there.
            val leftSelected = getXcoord((i + minSelectedIndex) * entryWidth)
            val leftMostUnselected = getXcoord((i + minSelectedIndex - leftValues.size + 1) * entryWidth)

            val labelText = axislabelsX[i]
            val leftBarColor = colorsBarLeft[i]
            barsPair.add(DualBars(context, left, barsTop, right, entryHeight, barsWidthLeftWeighting, barsWidthRightWeighting, barsMarginLeftWeighting, barsMarginRightWeighting, barsGapWeighting, barsHeightWeighting, leftSelected, leftMostUnselected, labelText, leftBarColor, coloBarRight, circleRadius))
        }

        barLeftValues = leftValues
        barRightValues = rightValues

        val maxLeft = leftValues.maxOrNull()
        val maxRight = rightValues.maxOrNull()

        // Each side is scaled to its own maximum, e.g. left values 2, 4, 8 give heights 0.25, 0.5
        // and 1. Empty lists leave the heights unset.
        if (maxLeft != null && maxRight != null)
            for (i in barsPair.indices)
                barsPair[i].setBarsHeight(leftValues[i].toFloat() / maxLeft, rightValues[i].toFloat() / maxRight)

        // The left scale takes its colours from the entry shown first; the right scale is placed
        // using the view's current width.
        axisLabelsLeft = AxisLabels(context, 0f, 0f, axisLabelsLeftWidth, entryHeight * barsHeightWeighting, maxLeft ?: 0, true, colorsLabelsTextLeft[this.initialDisplay], colorsBarLeft[this.initialDisplay])
        axisLabelsRight = AxisLabels(context, width - axisLabelsRightWidth, 0f, width.toFloat(), entryHeight * barsHeightWeighting, maxRight ?: 0, false, colorLabelsTextRight, coloBarRight)

        invalidate()

        dataLoaded = true
        this.arguments = arguments
    }

    var dataLoaded = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored until data is loaded, and true is always returned so the rest of the
        // gesture keeps arriving.
        if (dataLoaded) {
            when (event.action) {
                // The snap starts before the detector sees this ACTION_UP. A tap, or a fling fast
                // enough to animate, recognised from the same event then pauses it via
                // currentAnimation and starts its own animation.
                MotionEvent.ACTION_UP -> animateToNearest(argumentsAfterOnTouch)
                MotionEvent.ACTION_DOWN -> {
                    currentAnimation?.pause()
                    argumentsAfterOnTouch = arguments
                }
            }

            this.gestureDetector.onTouchEvent(event)
        }
        return true
    }


    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Only taps between the first pair's left edge and the last pair's right edge select an
        // entry.
        if (e.x > barsPair[0].left && e.x < barsPair.last().right)
            animateToSelectedEntry(e.x, argumentsAfterOnTouch)
        return true
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        animateBars(velocityX, argumentsAfterOnTouch)
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Log.v("onScroll", "onScroll")
        barsPair.forEach {
            // distanceX is the previous x minus the current x, so subtracting it makes the bars
            // follow the finger. Every pair gets the same shift, so the spacing is kept.
            it.setTransX(it.left - distanceX)
        }
        invalidate()
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    /**
     * The latest animation set; each new gesture or animation pauses it, and a paused set does not
     * end, so its NotifyDateChanged does not report.
     */
    private var currentAnimation: AnimatorSet? = null

    @Synchronized
    private fun animateToNearest(arguments: Bundle?) {

        currentAnimation?.pause()

        // snap the bars to the closest entry boundary
        val offset = (barsPair[barsPair.size - 1].left - axisLabelsLeftWidth) % entryWidth
        // With entryWidth 130, offset 40 gives change -40 (about 154 ms) and offset 100 gives
        // change 30 (about 115 ms).
        val change = if (offset < entryWidth / 2f) -offset else entryWidth - offset

        val maxDuration = 500
        val duration = maxDuration * change.absoluteValue / entryWidth

        val set = AnimatorSet()
        val animations = ArrayList<Animator>()

        for (b in barsPair) {
            // transX is animated through each pair's setTransX, starting from its current left;
            // every update redraws the view.
            val anim = ObjectAnimator.ofFloat(b, "transX", b.left, b.left + change)
                .setDuration(duration.toLong())
            anim.addUpdateListener { invalidate() }
            anim.interpolator = AccelerateDecelerateInterpolator()

            animations.add(anim)
        }

        set.playTogether(animations.toSet())
        set.startDelay = 100
        currentAnimation = set

        set.addListener(NotifyDateChanged(arguments))

        set.start()
    }

    @Synchronized
    private fun animateToSelectedEntry(xValue: Float, arguments: Bundle?) {

        val set = AnimatorSet()
        val animations = ArrayList<Animator>()
        for (b in barsPair) {
            // If x falls on a boundary or outside every pair, nothing starts and the snap from
            // ACTION_UP keeps running.
            if (b.left < xValue && b.right > xValue) {
                currentAnimation?.pause()

                // The distance that brings the tapped pair to the middle slot: with entryWidth
                // 130, a pair at 730 moves by 470 - 730 = -260, two entries.
                val change = (axisLabelsLeftWidth + entryWidth * (entriesToDisplayAtOnce - 1) / 2) - b.left
                Log.v("animateToSelectedEntry", "change: $change")

                for (b_ in barsPair) {
                    val anim = ObjectAnimator.ofFloat(b_, "transX", b_.left, b_.left + change)
                        .setDuration(1000)
                    anim.addUpdateListener { invalidate() }
                    anim.interpolator = DecelerateInterpolator(5f)

                    animations.add(anim)
                }
                set.playTogether(animations.toSet())
                set.addListener(NotifyDateChanged(arguments))
                currentAnimation = set
                set.start()

                break;
            }
        }
    }



    inner class NotifyDateChanged(private val arguments: Bundle?) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {

            // Drops the result when setValues has stored different arguments since the gesture
            // began.
            val arguments_ = this@ScrollBarChart.arguments
            if (arguments_ != arguments)
                return

            // The centre of the plot area, the same x as the circle's centre.
            val minRange = axisLabelsLeftWidth + entryWidth * entriesToDisplayAtOnce / 2

            val selectedIndex = barsPair.indices.firstOrNull {
                barsPair[it].left <= minRange && barsPair[it].right >= minRange
            } ?: -1

            // selectedIndex follows the internal order and picks the colours; selectedIndex_
            // converts it back to the caller's order for listeners.
            val selectedIndex_ = if (isLeftToRight) selectedIndex else axislabelsX.size - 1 - selectedIndex
            axisLabelsLeft.changeLabelColor(colorsLabelsLeftText[selectedIndex], colorsBarLeft[selectedIndex])

            for (listener in dateChangedListeners)
                listener.dateChanged(selectedIndex_, colorsLabelsLeftText[selectedIndex], colorsBarLeft[selectedIndex], this.arguments)
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    @Synchronized
    private fun animateBars(velocityX: Float, arguments: Bundle?) {
        // Only flings faster than 3000 px/s animate; slower ones leave the ACTION_UP snap running.
        if (velocityX > 3000 || velocityX < -3000) {
            currentAnimation?.pause()
            // Travel grows with velocity: 5000 px/s gives 5000 * 28 / 20000 = 7 entries.
            val change = velocityX * entryWidth * 28f / 20000
            // nearness extends the travel to the next slot boundary. With entryWidth 130, a last
            // left of 80 + 400 and change 910: (400 + 910) % 130 = 10, so nearness is 120 and the
            // total travel is 1030.
            val nearness = entryWidth - (barsPair[barsPair.size - 1].left - axisLabelsLeftWidth + change) % entryWidth
            val set = AnimatorSet()
            val animations = ArrayList<Animator>()
            for (b in barsPair) {
                val anim = ObjectAnimator.ofFloat(b, "transX", b.left, b.left + change + nearness)
                    .setDuration(1000)
                anim.addUpdateListener { invalidate() }
                anim.interpolator = DecelerateInterpolator(5f)


                animations.add(anim)
            }
            set.playTogether(animations.toSet())
            set.addListener(NotifyDateChanged(arguments))
            currentAnimation = set
            set.start()
        }
    }

    /**
     * Returns the index of the pair covering the plot centre in internal order, not mirrored back
     * for right-to-left layouts, or -1 when no pair covers it.
     */
    fun currentIndex(): Int {
        val selectionPoint = axisLabelsLeftWidth + entryWidth * entriesToDisplayAtOnce/2
        return barsPair.indices.firstOrNull {
            barsPair[it].left <= selectionPoint && barsPair[it].right >= selectionPoint
        } ?: -1
    }

    val gestureDetector = GestureDetectorCompat(context, this)

}
