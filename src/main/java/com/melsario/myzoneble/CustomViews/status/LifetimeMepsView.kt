/*
 * Draws a circular badge: a diagonal gradient disc with three white round-capped arcs on an inset
 * ring. The radius comes from the view's styled attributes and sets the gradient, the ring inset
 * and the disc size. onDraw adds the shared arcRotation offset to every arc's start angle, and
 * rotate animates that offset on a background thread, posting an invalidate at each step so
 * redraws happen on the UI thread.
 */
package com.melsario.myzoneble.CustomViews.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor

class LifetimeMepsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paintBackground: Paint
    private var radius: Float = 200F

    private val paintBar1 = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Start angle and sweep, in degrees, for each arc before rotation.
     */
    private val barsStartAndSweep: List<Pair<Float, Float>> = listOf(
            Pair(240f, 160f),
            Pair(50f, 10f),
            Pair(70f, 160f)
    )

    private val barRect: RectF

    private var arcRotation: Int = 0

    init{

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LifetimeMepsView, 0, 0)
        // Index 0 is the first attribute of the styleable; 200 px is used when it is not set.
        radius = array.getDimension(0, 200f)
        array.recycle()

        paintBackground = Paint(Paint.ANTI_ALIAS_FLAG).apply{

            shader = LinearGradient(0f, radius * 2, radius * 2, 0f, getColor(context, R.color.wooshka_tile_color_index_7), getColor(context, R.color.mainRed), Shader.TileMode.MIRROR)
        }
        paintBar1.apply {

            color = getColor(context, R.color.white)
            style = Paint.Style.STROKE
            strokeWidth = 10f
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(100f)
        }
        // A radius of 200 gives a margin of about 26.7, so the arcs run on a ring from 26.7 to
        // 373.3.
        val margin = radius / 7.5f
        barRect = RectF(margin, margin, radius * 2 - margin, radius * 2 - margin)
    }

    override fun onDraw(canvas: Canvas?) {

        canvas?.apply {

            drawCircle(radius, radius, radius, paintBackground)
        }

        barsStartAndSweep.forEach{

            val path = Path()
            path.addArc(barRect, it.first + arcRotation, it.second)
            canvas?.drawPath(path, paintBar1)
        }
    }

    // Spins the arcs past their resting position, swings back and settles at 720 degrees
    fun rotate(){

        Thread {

            arcRotation = 0

            // Counts up to 740 in 2 to 4 ms steps, swings back to 710, then returns to 720, two
            // full turns, so the arcs finish where they began; the growing delays, up to 10 ms,
            // slow the motion near the end.
            for (i in 0..740) {

                arcRotation = i
                when {
                    i < 720 ->
                        Thread.sleep(2)
                    i < 730 ->
                        Thread.sleep(3)
                    else ->
                        Thread.sleep(4)
                }
                post {

                    invalidate()
                }
            }

            for (i in 740 downTo 710) {

                arcRotation = i
                when {
                    i > 730 ->
                        Thread.sleep(5)
                    i > 720 ->
                        Thread.sleep(6)
                    else ->
                        Thread.sleep(7)
                }
                post {

                    invalidate()
                }
            }

            for (i in 710..720) {

                arcRotation = i
                Thread.sleep(10)
                post {

                    invalidate()
                }
            }

        }.start()
    }
}
