/*
 * Draws an effort dial: a 220-degree ring split into six colored zone segments, a highlighted band
 * for the current zone, a white marker whose angle follows an effort value, a center disc, and
 * rows of text and icons. start() must run once the view has its width and height, because it
 * derives every radius, rectangle and boundary point from them; onDraw draws the ring, marker and
 * child rows only after that. setEffort replaces an immutable CurrentData, either at once or in
 * 100 steps from a worker thread. onDraw reads that snapshot to pick colors, paths and the marker
 * angle. The text and icon rows are plain child views that are laid out and drawn by hand onto
 * this view's canvas.
 */
package com.melsario.myzoneble.CustomViews.Workout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.zones.Zones
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class WorkoutDialView : View {

    /**
     * Bounding squares of the four concentric circles, built in start(). While any of them is
     * null, onDraw skips all path drawing.
     */
    private var middleRect: RectF? = null
    private var innerZonesRect: RectF? = null
    private var outerZonesRect: RectF? = null
    private var currentZoneRect: RectF? = null

    /**
     * Points and angle of the boundary that splits zone segment 4 for the fitness test view;
     * created in start().
     */
    private var fitnessTestZone: FitnessTestEndOfZone? = null
    /**
     * Effort and zone shown by the dial. It is always swapped as a whole new object, so onDraw
     * sees a matching pair.
     */
    private var currentData = CurrentData(0.0f, Zones.LIGHT_GREY)
    private var focusText: String = ""
    /**
     * Drawable id for the icon beside the focus text; any value of zero or below hides the icon.
     */
    private var focusIconRes: Int = -1

    private var xCenter: Float = 0.0f
    private var yCenter: Float = 0.0f
    private var innerZoneRadius: Float = 0.0f
    private var middleCircleRadius: Float = 0.0f
    private var outerZoneRadius: Float = 0.0f
    private var currentZoneRadius: Float = 0.0f
    private var textHeight: Float = 0.0f
    private var textWidth: Float = 0.0f

    private val paintCurrentZone = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintMiddle = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One fill paint per dial segment, colored in init from the zone with the same index, so the
     * list index equals the zone index.
     */
    private val paintZones = listOf(
            Paint(Paint.ANTI_ALIAS_FLAG),
            Paint(Paint.ANTI_ALIAS_FLAG),
            Paint(Paint.ANTI_ALIAS_FLAG),
            Paint(Paint.ANTI_ALIAS_FLAG),
            Paint(Paint.ANTI_ALIAS_FLAG),
            Paint(Paint.ANTI_ALIAS_FLAG)
    )
    private val paintFitnessTestCustomZone = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintMarker = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintZoneMatchText = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Degrees of a full segment. The dial has two half segments of 22 degrees and four full ones:
     * 2*22 + 4*44 = 220 degrees, which equals segmentAngle * 5 as used in start().
     */
    private val segmentAngle = 44.0f
    /**
     * Sweep of the fitness test part of segment 4. 26.4 is 60 percent of 44, so the part ends at
     * -68 + 26.4 = -41.6 degrees, the angle used in start().
     */
    private val fitnessTestSegmentAngle = 26.4f
    /**
     * Points on the seven segment edges at each radius, index-aligned with startAngles; filled by
     * start().
     */
    private var middleYPoints: List<Float>? = null
    private var middleXPoints: List<Float>? = null
    private var innerZonesYPoints: List<Float>? = null
    private var innerZonesXPoints: List<Float>? = null
    private var outerZonesYPoints: List<Float>? = null
    private var outerZonesXPoints: List<Float>? = null
    /**
     * Seven segment edges in Canvas arc degrees (0 at three o'clock, clockwise positive); segment
     * i runs from entry i to entry i + 1.
     */
    private var startAngles: List<Float>? = null

    private val effortLayout: LinearLayout = LinearLayout(context)
    private val effortTextView: TextView = TextView(context)
    private val effortIcon: ImageView = ImageView(context)

    private val connectedLayout: LinearLayout
    private val wearIcon: ImageView
    private val wearConnectedText: TextView

    private var zoneMatchText = ""

    /**
     * Generation counter for effort animations; volatile so that a worker thread sees a newer
     * value and stops.
     */
    @Volatile
    private var animationId = 0
    
    /**
     * When true, the first 26.4 degrees of segment 4 take the custom color, and zones -1 and 4 get
     * split highlights. Like the two flags below, setting it redraws.
     */
    var fitnessTest: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var zoneMatch: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var wearConnected: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * connectedLayout and its two children have no initializer, so they are created here before
     * any constructor body runs.
     */
    init {
        connectedLayout = LinearLayout(context)
        wearIcon = ImageView(context)
        wearConnectedText = TextView(context)
        paintZones.forEachIndexed { index, item ->
            val zone = Zones.getZoneByIndex(index)
            val color = ContextCompat.getColor(context, zone.backgroundColorResources)
            item.color = color
        }
        paintMarker.color = ContextCompat.getColor(context, R.color.white)
        paintFitnessTestCustomZone.color = ContextCompat.getColor(context, R.color.zm_custom_zone)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Computes all geometry from the current width and height and rebuilds the child rows; call it
     * after layout, and again if the size changes.
     */
    fun start() {
        // (220 - 180) / 2 = 20 degrees in radians: how far each end of the dial drops below the
        // horizontal.
        val angle = Math.PI * (segmentAngle * 5 - 180) / 2 / 180
        // tan(20°) ≈ 0.364, so the constant is about 0.627: half a side above the center plus 0.35
        // * tan below it. If the view is too short for that ratio, the side is fitted to the
        // height. Example: width 1000 and height 500 give 500 < 627, so the side is 500 / 0.627 ≈
        // 797.
        val dialSideLengthConstant = 0.5f + 0.35f * tan(angle).toFloat()
        val dialSideLength = if (height < width * dialSideLengthConstant) {
            height.toFloat() / dialSideLengthConstant
        } else {
            width.toFloat()
        }

        // Radii as fractions of half the side: 0.70 for the current-zone disc, 0.80 for the middle
        // ring, 0.90 for the inner zone edge and 0.96 for the outer edge. Segments fill the
        // 0.80-0.90 band, and the highlight fills the 0.90-0.96 band.
        currentZoneRadius = 0.70f * dialSideLength / 2
        textHeight = currentZoneRadius + Dp2PxConverter.convertDpToPixel(8.0f, context)
        middleCircleRadius = 0.80f * dialSideLength / 2
        innerZoneRadius = 0.90f * dialSideLength / 2
        outerZoneRadius = 0.96f * dialSideLength / 2

        paintZoneMatchText.textSize = dialSideLength / 16
        paintZoneMatchText.textAlign = Paint.Align.CENTER

        // The center sits currentZoneRadius * tan(20°) above the bottom edge. With side 797 and
        // height 500 this gives 500 - 278.95 * 0.364 ≈ 398.5, and the outer radius of 382.6 then
        // reaches y ≈ 16.
        yCenter = height.toFloat() - currentZoneRadius * tan(angle).toFloat()
        xCenter = width.toFloat() / 2

        middleRect = RectF(xCenter - middleCircleRadius, yCenter - middleCircleRadius, xCenter + middleCircleRadius, yCenter + middleCircleRadius)
        innerZonesRect = RectF(xCenter - innerZoneRadius, yCenter - innerZoneRadius, xCenter + innerZoneRadius, yCenter + innerZoneRadius)
        outerZonesRect = RectF(xCenter - outerZoneRadius, yCenter - outerZoneRadius, xCenter + outerZoneRadius, yCenter + outerZoneRadius)
        currentZoneRect = RectF(xCenter - currentZoneRadius, yCenter - currentZoneRadius, xCenter + currentZoneRadius, yCenter + currentZoneRadius)

        // The same seven edges as startAngles, but in degrees clockwise from twelve o'clock, the
        // form the sin/cos point formulas need: 250 - 90 = 160, and 272 - 90 = 182 ≡ -178.
        val xAngleMap = listOf(250.0f, 272.0f, 294.0f, 338.0f, 22.0f, 66.0f, 110.0f)
        middleXPoints = xAngleMap.map { (xCenter + middleCircleRadius * sin(Math.PI * it / 180.0f)).toFloat() }
        middleYPoints = xAngleMap.map { (yCenter - middleCircleRadius * cos(Math.PI * it / 180.0f)).toFloat() }
        innerZonesXPoints = xAngleMap.map { (xCenter + innerZoneRadius * sin(Math.PI * it / 180.0f)).toFloat() }
        innerZonesYPoints = xAngleMap.map { (yCenter - innerZoneRadius * cos(Math.PI * it / 180.0f)).toFloat() }
        outerZonesXPoints = xAngleMap.map { (xCenter + outerZoneRadius * sin(Math.PI * it / 180.0f)).toFloat() }
        outerZonesYPoints = xAngleMap.map { (yCenter - outerZoneRadius * cos(Math.PI * it / 180.0f)).toFloat() }

        startAngles = listOf(160.0f, -178.0f, -156.0f, -112.0f, -68.0f, -24.0f, 20.0f)

        // Turns the arc angle -41.6 into 48.4 degrees from the top for the sin/cos formulas; the
        // raw -41.6 is kept as endAngle for arcTo.
        val endAngle = convertTo360TopStart(-41.6f)
        fitnessTestZone = FitnessTestEndOfZone(
                (xCenter + middleCircleRadius * sin(Math.PI * endAngle / 180.0f)).toFloat(),
                (yCenter - middleCircleRadius * cos(Math.PI * endAngle / 180.0f)).toFloat(),
                (xCenter + innerZoneRadius * sin(Math.PI * endAngle / 180.0f)).toFloat(),
                (yCenter - innerZoneRadius * cos(Math.PI * endAngle / 180.0f)).toFloat(),
                (xCenter + outerZoneRadius * sin(Math.PI * endAngle / 180.0f)).toFloat(),
                (yCenter - outerZoneRadius * cos(Math.PI * endAngle / 180.0f)).toFloat(),
                -41.6f
        )

        effortTextView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        effortTextView.visibility = View.VISIBLE
        effortTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialSideLength * 0.3f)
        effortTextView.gravity = Gravity.CENTER
        effortTextView.typeface = ResourcesCompat.getFont(context, R.font.oswald_light)
        effortLayout.gravity = Gravity.CENTER
        // addView throws when a child already has a parent, so clearing the old parent lets
        // start() run again. This also drops effortIcon, which is re-added below.
        if (effortTextView.parent != null) {
            (effortTextView.parent as ViewGroup).removeAllViews()
        }
        effortLayout.addView(effortTextView)

        effortIcon.setImageResource(R.drawable.heart_black)
        effortIcon.requestLayout()
        val imageSizeInPixels = (0.10 * dialSideLength).toInt()
        effortIcon.layoutParams = ViewGroup.LayoutParams(imageSizeInPixels, imageSizeInPixels)
        effortLayout.addView(effortIcon)
        // Measures and places the effort row as a strip currentZoneRadius tall at the bottom of
        // the view.
        effortLayout.measure(width, currentZoneRadius.toInt())
        effortLayout.layout(0, (height - currentZoneRadius).toInt(), width, height)


        wearIcon.setImageResource(R.drawable.baseline_android_24)
        wearIcon.requestLayout()
        wearIcon.visibility = View.VISIBLE
        val sizeInPixels = (0.08 * dialSideLength).toInt()

        wearIcon.layoutParams = ViewGroup.LayoutParams(sizeInPixels, sizeInPixels)

        wearConnectedText.text = context.getString(R.string.connected)
        wearConnectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialSideLength * 0.05f)
        wearConnectedText.gravity = Gravity.CENTER
        wearConnectedText.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        wearConnectedText.visibility = View.VISIBLE

        connectedLayout.gravity = Gravity.CENTER
        // Cleared for the same reason as the effort row, so repeated start() calls do not re-add
        // children that already have a parent.
        connectedLayout.removeAllViews()
        connectedLayout.addView(wearIcon)
        connectedLayout.addView(wearConnectedText)
        // The status row takes the top 2 percent of the view's height.
        connectedLayout.measure(width, (height * 0.02).toInt())
        connectedLayout.layout(0, 0, width, (height * 0.02).toInt())

        this.invalidate()
    }

    /**
     * Paints back to front: the center discs, the six segments, the fitness overlay, the marker,
     * the current-zone highlight, the zone-match text, then the two child rows.
     */
    override fun onDraw(canvas: Canvas?) {
        // A local copy, so the whole frame uses one effort/zone pair even if the worker thread
        // replaces currentData meanwhile.
        val currentData = currentData

        paintCurrentZone.color = ContextCompat.getColor(context, currentData.zone.backgroundColorResources)
        // 153 of 255 is about 60 percent opacity for the highlight band.
        paintCurrentZone.alpha = 153

        // Zone index -1 has no entry in paintZones, so the center disc uses the fitness test color
        // instead.
        val basePaint = if (currentData.zone.index != -1) {
            paintZones[currentData.zone.index]
        } else {
            paintFitnessTestCustomZone
        }
        canvas?.drawCircle(xCenter, yCenter, middleCircleRadius, paintMiddle)
        canvas?.drawCircle(xCenter, yCenter, currentZoneRadius, basePaint)

        effortTextView.text = focusText
        if (focusIconRes > 0) {
            effortIcon.setColorFilter(ContextCompat.getColor(effortIcon.context, currentData.zone.valueTextResource), PorterDuff.Mode.SRC_IN)
            effortIcon.visibility = View.VISIBLE
            effortIcon.setImageResource(focusIconRes)
        } else {
            effortIcon.visibility = View.GONE
        }

        effortTextView.setTextColor(ContextCompat.getColor(context, currentData.zone.valueTextResource))
        effortLayout.measure(width, currentZoneRadius.toInt())
        effortLayout.layout(0, (height - currentZoneRadius).toInt(), width, height)

        if (wearConnected) {
            connectedLayout.visibility = View.VISIBLE
            wearIcon.visibility = View.VISIBLE
            wearConnectedText.visibility = View.VISIBLE

            wearIcon.setColorFilter(ContextCompat.getColor(context, currentData.zone.valueTextResource), PorterDuff.Mode.SRC_IN)
            wearConnectedText.setTextColor(ContextCompat.getColor(context, currentData.zone.valueTextResource))
            connectedLayout.measure(width, (height * 0.02).toInt())
            connectedLayout.layout(0, 0, width, (height * 0.02).toInt())
        } else {
            connectedLayout.visibility = View.GONE
            wearIcon.visibility = View.GONE
            wearConnectedText.visibility = View.GONE
        }

        paintZoneMatchText.color = ContextCompat.getColor(context, currentData.zone.valueTextResource)

        // Copies of the mutable nullable fields, so the null check below smart-casts them and they
        // stay fixed for the whole frame.
        val outerZonesPointsX = outerZonesXPoints
        val outerZonesPointsY = outerZonesYPoints
        val innerZonesPointsX = innerZonesXPoints
        val innerZonesPointsY = innerZonesYPoints
        val middlePointsX = middleXPoints
        val middlePointsY = middleYPoints
        val middleRect = middleRect
        val innerZonesRect = innerZonesRect
        val outerZonesRect = outerZonesRect
        val currentZoneRect = currentZoneRect
        val startAnglesTmp = startAngles

        if (canvas != null &&
                outerZonesPointsX != null && outerZonesPointsY != null &&
                innerZonesPointsX != null && innerZonesPointsY != null &&
                middlePointsX != null && middlePointsY != null &&
                middleRect != null && innerZonesRect != null &&
                outerZonesRect != null && currentZoneRect != null && startAnglesTmp != null
        ) {

            (0..5).forEach { index ->
                val path = Path()
                // Starts on the outer edge of the band. arcTo joins with a line to the middle
                // circle and sweeps forward to the next edge. It then returns along the inner-zone
                // circle with a negative sweep, outlining a ring segment that the fill paint
                // closes.
                path.moveTo(innerZonesPointsX[index], innerZonesPointsY[index])
                // Segments 0 and 1 are the 22-degree halves.
                val sweep = if (index <= 1) {
                    segmentAngle / 2
                } else {
                    segmentAngle
                }
                path.arcTo(middleRect, startAnglesTmp[index], sweep)
                path.arcTo(innerZonesRect, startAnglesTmp[index + 1], -sweep)
                canvas.drawPath(path, paintZones[index])
            }

            // Repaints the first 26.4 degrees of segment 4, from -68 to -41.6, in the custom
            // fitness color over the normal segment.
            if (fitnessTest && fitnessTestZone != null) {
                val path = Path()
                path.moveTo(innerZonesPointsX[4], innerZonesPointsY[4])
                path.arcTo(middleRect, startAnglesTmp[4], fitnessTestSegmentAngle)
                path.arcTo(innerZonesRect, fitnessTestZone!!.endAngle, -fitnessTestSegmentAngle)
                canvas.drawPath(path, paintFitnessTestCustomZone)
            }

            val currentAngle = getEffortAngle(currentData.effortValue)

            //This is inner arc circle indicator
            val xCenterPoint = (xCenter + (middleCircleRadius + (innerZoneRadius - middleCircleRadius) / 2) * sin(convertTo360TopStart(currentAngle) * Math.PI / 180.0f)).toFloat()
            val yCenterPoint = (yCenter - (middleCircleRadius + (innerZoneRadius - middleCircleRadius) / 2) * cos(convertTo360TopStart(currentAngle) * Math.PI / 180.0f)).toFloat()

            // The marker tip sits midway between the middle and inner-zone radii. arcTo then adds
            // an 8-degree arc on the current-zone circle, centered on currentAngle, which forms a
            // wedge pointing out toward the ring.
            val path = Path()
            path.moveTo(xCenterPoint, yCenterPoint)
            path.arcTo(currentZoneRect, currentAngle - 4, 8.0f)
            canvas.drawPath(path, paintMarker)

            val currentZonePath = Path()
            // For the custom zone during a test, only the fitness part of segment 4 is highlighted
            // in the outer band.
            if (fitnessTest && currentData.zone.index == -1) {
                if (fitnessTestZone != null) {
                    currentZonePath.moveTo(outerZonesPointsX[4], outerZonesPointsY[4])
                    currentZonePath.arcTo(innerZonesRect, startAnglesTmp[4], fitnessTestSegmentAngle)
                    currentZonePath.arcTo(outerZonesRect, fitnessTestZone!!.endAngle, -fitnessTestSegmentAngle)
                }
            } else if (fitnessTest && currentData.zone.index == 4) {
                if (fitnessTestZone != null) {
                    val tmpAngle = segmentAngle - fitnessTestSegmentAngle
                    currentZonePath.moveTo(fitnessTestZone!!.outerX, fitnessTestZone!!.outerY)
                    currentZonePath.arcTo(innerZonesRect, startAnglesTmp[4] + fitnessTestSegmentAngle, tmpAngle)
                    currentZonePath.arcTo(outerZonesRect, startAnglesTmp[5], -tmpAngle)
                }
            } else {
                // Any other zone highlights its whole segment, with the same sweep rule as the
                // segment loop. This branch indexes startAngles[index + 1], so it needs an index
                // from 0 to 5.
                val sweep = if (currentData.zone.index <= 1) {
                    segmentAngle / 2
                } else {
                    segmentAngle
                }
                currentZonePath.moveTo(outerZonesPointsX[currentData.zone.index], outerZonesPointsY[currentData.zone.index])
                currentZonePath.arcTo(innerZonesRect, startAnglesTmp[currentData.zone.index], sweep)
                currentZonePath.arcTo(outerZonesRect, startAnglesTmp[currentData.zone.index + 1], -sweep)
            }

            canvas.drawPath(currentZonePath, paintCurrentZone)

            if (zoneMatch) {
                // Centered horizontally, with its baseline half a text size above the bottom; the
                // text size is side / 16, set in start().
                canvas.drawText(zoneMatchText,
                        width / 2.0f,
                        height - paintZoneMatchText.textSize / 2,
                        paintZoneMatchText)
            }
            // The child layouts are never attached to a window. The effort layout is drawn here by
            // hand at this offset, and the status layout at the top of the untranslated canvas.
            canvas.save()
            canvas.translate(0.0f, height - middleCircleRadius)
            effortLayout.draw(canvas)
            canvas.restore()
            connectedLayout.draw(canvas)
        }
    }

    /**
     * With animate, a worker thread moves the value from the current effort to the target in 100
     * equal steps about 3 ms apart, posting a redraw after each. A later call bumps animationId,
     * and the older thread stops at its next check. Without animate, the bump alone cancels any
     * running animation before the value is set.
     */
    fun setEffort(effort: Int, animate: Boolean, currentZone: Zones) {
        if (animate) {
            val id = ++animationId
            Thread(Runnable {
                val baseEffort = currentData.effortValue
                // Float division, since baseEffort is a Float: from 40 to 90 each step is 0.5, and
                // step 100 lands on 90.
                val step = (effort - baseEffort) / 100
                (1..100).forEach {
                    if (animationId != id) return@Runnable
                    setEffort(baseEffort + step * it, currentZone)
                    // This runs off the UI thread, hence postInvalidate rather than invalidate.
                    postInvalidate()
                    Thread.sleep(3)
                }
            }).start()
        } else {
            animationId++
            setEffort(effort.toFloat(), currentZone)
            this.invalidate()
        }
    }

    fun setZoneMatchText(value: String) {
        zoneMatchText = value
        invalidate()
    }

    /**
     * Does not invalidate; the new text and icon appear on the next redraw.
     */
    fun setFocus(text: String, res: Int) {
        focusText = text
        focusIconRes = res
    }

    private fun setEffort(newEffort: Float, currentZone: Zones) {
        currentData = CurrentData(newEffort, currentZone)
    }

    /**
     * Maps an effort value to an arc angle. Below 40, the marker rests at the dial's start, 160
     * degrees. Otherwise it takes the fraction of the way through the value's zone, with an upper
     * bound of maxValue + 1 capped at 100, and interpolates within that zone's segment. Example: a
     * zone with index 2, minValue 70 and maxValue 79 gives, for the value 75, (75 - 70) / (80 -
     * 70) = 0.5. Without startAngles it returns 90.
     */
    private fun getEffortAngle(value: Float): Float {
        return startAngles?.let {
            val angle = when {
                value < 40 -> {
                    it[0]
                }
                else -> {
                    val zone = Zones.getZoneByValue(value.toInt())
                    val maxValue = if (zone.maxValue > 99) {
                        100
                    } else {
                        zone.maxValue + 1
                    }

                    // Zone 0 is measured from 40, the same floor as the first branch, rather than
                    // from its own minValue.
                    val inZonePart = when {
                        zone.index > 0 -> {
                            (value - zone.minValue) / (maxValue - zone.minValue)
                        }
                        value > 40 -> {
                            (value - 40) / (maxValue - 40)
                        }
                        else -> {
                            0.0f
                        }
                    }
                    getMidZoneAngle(zone.index, inZonePart)
                }
            }
            return@let angle
        } ?: 90.0f
    }

    /**
     * startAngles wraps from 160 to -178, so interpolating between them directly would go the
     * wrong way round. They are first moved to values that rise steadily (70, 92, 114, 158, 202,
     * 246, 290), interpolated, then mapped back. Example: zone 2 at 0.5 gives 114 + 44 * 0.5 =
     * 136, then 136 - 270 = -134, halfway between -156 and -112.
     */
    private fun getMidZoneAngle(zone: Int, value: Float): Float {
        startAngles?.let { angleList ->
            val list = angleList.map { convertTo360BottomStart(it) }
            val angle = list[zone] + (list[zone + 1] - list[zone]) * value
            return convertTo180(angle)
        } ?: return 0.0f
    }

    /**
     * Inverse of convertTo360BottomStart: 70 becomes 160, and 290 becomes 20.
     */
    private fun convertTo180(angle: Float): Float {
        return if (angle > 90) {
            angle - 270
        } else {
            angle + 90
        }
    }

    /**
     * Adds 270 to any angle below 90, negatives included, and subtracts 90 from the rest: -178
     * becomes 92, and 160 becomes 70.
     */
    private fun convertTo360BottomStart(angle: Float): Float {
        return when {
            angle < 0.0f -> {
                270 + angle
            }
            angle >= 90.0f -> {
                angle - 90
            }
            else -> {
                270 + angle
            }
        }
    }

    /**
     * Arc degrees to degrees clockwise from the top: -178 becomes 272, and 20 becomes 110.
     */
    private fun convertTo360TopStart(angle: Float): Float {
        return if (angle < -90) {
            angle + 450
        } else {
            angle + 90
        }
    }

    /**
     * Points on the -41.6-degree fitness boundary at the middle, inner-zone and outer radii, plus
     * that angle in arc degrees.
     */
    data class FitnessTestEndOfZone(val middleX: Float,
                                    val middleY: Float,
                                    val innerX: Float,
                                    val innerY: Float,
                                    val outerX: Float,
                                    val outerY: Float,
                                    val endAngle: Float)

    /**
     * An immutable pair, replaced as a unit by setEffort.
     */
    data class CurrentData(val effortValue: Float, val zone: Zones)
}
