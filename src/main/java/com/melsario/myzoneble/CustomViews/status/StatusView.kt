/*
 * Draws a ring split into equal wedges, one per month needed to reach the next rank, and colours
 * the wedges up to the current month by rank. setMonths takes the segment count from the rank for
 * the given months and caches boundary points and arc angles through setPoints. It then either
 * sets the filled month at once, or raises it step by step from a worker thread that requests a
 * redraw per step. onDraw builds each wedge from the cached points and asks
 * getSegmentColorForStart for its fill, which compares the wedge with startMonth. Listeners run on
 * the UI thread once an animated run ends.
 */
package com.melsario.myzoneble.CustomViews.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color.TRANSPARENT
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks.HALL_OF_FAME
import com.melsario.myzoneble.Structures.Ranks.getRankForNumberOfMonths
import com.melsario.myzoneble.Utils.getColor
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Arc start angles in degrees per boundary, shifted by -90 because Canvas arcs measure 0 at
     * three o'clock while the points start at twelve.
     */
    private var startAngles: MutableList<Float>? = null
    private var sweepAngle: Float = 0f
    private val paintFill = Paint(ANTI_ALIAS_FLAG)
    private val paintBorder = Paint(ANTI_ALIAS_FLAG)
    private var outerCircleRadius: Float = 150f
    private var innerCircleRadius: Float = 100f
    private var outerCircleXPoints: MutableList<Float>? = null
    private var outerCircleYPoints: MutableList<Float>? = null
    private var innerCircleXPoints: MutableList<Float>? = null
    private var innerCircleYPoints: MutableList<Float>? = null
    /**
     * Months currently shown as filled; the animation raises it one step at a time.
     */
    private var startMonth: Int = 0
    private val statusUpdatedListeners: MutableList<StatusUpdateListener> = mutableListOf()
    private var internalPadding = 2f
    /**
     * Bounding squares for the outer and inner arcs; both are centred at outerCircleRadius +
     * internalPadding, so the arcs meet the cached points.
     */
    private lateinit var outerRect: RectF
    private lateinit var innerRect: RectF
    /**
     * Stays -1 until setMonths runs, so setPoints and onDraw do nothing before that.
     */
    private var totalSegments = -1
    /**
     * When true, onDraw fills every wedge white; the animation sets it for its first frame to wipe
     * the previous state.
     */
    private var clear: Boolean = false
    /**
     * Set when an animation starts and cleared only by allowAnimation, so an animated setMonths
     * before that takes the immediate branch.
     */
    private var animating: Boolean = false

    interface StatusUpdateListener{
        fun statusUpdated()
    }

    fun setStatusUpdatedListener(statusUpdateListener: StatusUpdateListener){
        statusUpdatedListeners.add(statusUpdateListener)
    }

    init {
        paintFill.color = TRANSPARENT
        paintFill.style = Paint.Style.FILL

        paintBorder.color = getColor(context, R.color.mainLigthGrey)
        paintBorder.style = Paint.Style.STROKE
        paintBorder.strokeWidth = 4f

        val styledAttrs = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StatusView,
                0, 0)

        internalPadding = styledAttrs.getDimension(R.styleable.StatusView_internal_padding, 2f)
        outerCircleRadius = styledAttrs.getDimension(R.styleable.StatusView_outer_radius, 150f)
        innerCircleRadius = styledAttrs.getDimension(R.styleable.StatusView_inner_radius, 100f)
        styledAttrs.recycle()

        // With the defaults (padding 2, radii 150 and 100), outerRect spans 2..302 and innerRect
        // spans 52..252 on both axes, both centred at 152.
        outerRect = RectF(internalPadding, internalPadding, outerCircleRadius * 2 + internalPadding, outerCircleRadius * 2 + internalPadding)

        val radiusDifference = outerCircleRadius - innerCircleRadius
        innerRect = RectF(internalPadding + radiusDifference, internalPadding + radiusDifference, outerCircleRadius * 2 - radiusDifference + internalPadding, outerCircleRadius * 2 - radiusDifference + internalPadding)
    }

    fun setMonths(previous: Int, now: Int, animate: Boolean) {
        // Only the filled months are capped at 96; the segment count below uses the uncapped
        // value.
        val displayNow = if (now < 96) now else 96

        totalSegments = getNumberOfTotalSegments(now)

        setPoints()

        if (!animating && animate) {
            animating = true
            Thread(Runnable {
                clear = true
                postInvalidate()
                // Runs displayNow + 1 steps, matching the divisor in getSegmentTime, so a full run
                // lasts about 2.5 seconds. Calling allowAnimation mid-run makes the remaining
                // steps skip.
                for (time in 0..(displayNow)) {
                    if (animating) {
                        Thread.sleep((getSegmentTime(now)))
                        clear = false
                        startMonth = time
                        postInvalidate()
                    }
                }
                // Hands the callbacks to the UI thread; they fire only after animated runs.
                post {
                    for (listener in statusUpdatedListeners) {
                        listener.statusUpdated()
                    }
                }
            }).start()
        } else {
            startMonth = displayNow
            postInvalidate()
        }
    }

    fun getSegmentTime(totalMonths: Int) : Long{
        // Integer milliseconds per step, e.g. 24 months gives 2500 / 25 = 100 ms.
        return (2500 / (Math.min(totalMonths, 96) + 1)).toLong()
    }

    fun allowAnimation() {
        animating = false
    }

    private fun setPoints() {
        if (totalSegments > 0) {
            // One point per segment boundary, so segment i runs from point i to point i + 1
            val render = 0..totalSegments

            // The sin for x and the subtracted cos for y put section 0 at twelve o'clock and
            // advance clockwise. With 4 segments and the defaults, point 1 is (302, 152), the
            // three o'clock point that startAngles gives angle 0.
            outerCircleXPoints = render.map { sectionNumber -> (outerCircleRadius * sin(2 * PI * sectionNumber / totalSegments) + outerCircleRadius + internalPadding).toFloat() }.toMutableList()

            outerCircleYPoints = render.map { sectionNumber -> (outerCircleRadius - outerCircleRadius * cos(2 * PI * sectionNumber / totalSegments) + internalPadding).toFloat() }.toMutableList()

            innerCircleXPoints = render.map { sectionNumber -> (innerCircleRadius * sin(2 * PI * sectionNumber / totalSegments) + outerCircleRadius + internalPadding).toFloat() }.toMutableList()

            innerCircleYPoints = render.map { sectionNumber -> (outerCircleRadius - innerCircleRadius * cos(2 * PI * sectionNumber / totalSegments) + internalPadding).toFloat() }.toMutableList()

            startAngles = render.map { sectionNumber -> (360f / totalSegments) * sectionNumber - 90 }.toMutableList()

            sweepAngle = (360f / totalSegments)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // A ring needs at least two segments here, although setPoints already accepts one.
        if (canvas != null
                && offsetsExist()
                && totalSegments > 1) {
            for (sectionNumber in 0 until totalSegments) {
                val path = Path()

                // The outline goes in along the start edge, clockwise along the inner arc, out
                // along the end edge, then counter-clockwise along the outer arc back to the
                // start.
                path.moveTo(outerCircleXPoints!![sectionNumber], outerCircleYPoints!![sectionNumber])

                path.lineTo(innerCircleXPoints!![sectionNumber], innerCircleYPoints!![sectionNumber])

                path.arcTo(innerRect, startAngles!![sectionNumber], sweepAngle)

                path.lineTo(outerCircleXPoints!![sectionNumber + 1], outerCircleYPoints!![sectionNumber + 1])

                path.arcTo(outerRect, startAngles!![sectionNumber + 1], -sweepAngle)

                path.lineTo(outerCircleXPoints!![sectionNumber], outerCircleYPoints!![sectionNumber])

                paintFill.color = if (clear) getColor(context, R.color.white)
                else getColor(context, getSegmentColorForStart(sectionNumber))
                paintBorder.color = getColor(context, R.color.black)

                canvas.drawPath(path, paintFill)
                canvas.drawPath(path, paintBorder)
            }
        }
    }

    private fun offsetsExist() : Boolean{
        return outerCircleXPoints != null
                && outerCircleYPoints != null
                && innerCircleXPoints != null
                && innerCircleYPoints != null
                && startAngles != null
    }

    private fun getSegmentColorForStart(sectionNumber: Int): Int {
        // Wedges are renumbered past each full 48-month cycle. With startMonth 50, section 0
        // stands for month 48 and section 1 for month 49, both rank coloured, while section 2
        // (month 50) stays white.
        val actualSectionNumber = sectionNumber + (getFullCycles() * 48)

        // Months below startMonth take their rank colour, and month 0 turns grey once startMonth
        // reaches 1; all others stay white.
        return if (actualSectionNumber != 0 && actualSectionNumber <= startMonth - 1)
                    getRankForNumberOfMonths(actualSectionNumber).mainColorResourceForStatusView
               else
                    if (actualSectionNumber == 0 && actualSectionNumber <= startMonth - 1) R.color.mainLigthGrey else R.color.white
    }

    // Number of completed 48-month cycles before the current start month
    private fun getFullCycles(): Int {
        return startMonth / 48
    }

    private fun getNumberOfTotalSegments(months: Int) : Int {
        val currentRank = getRankForNumberOfMonths(months)
        // A Hall of Fame ring uses its own monthsToStatus; any other rank shows the months needed
        // for the next rank.
        return if (currentRank == HALL_OF_FAME) HALL_OF_FAME.monthsToStatus else currentRank.nextRank.monthsToStatus
    }
}
