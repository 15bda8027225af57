/*
 * Draws a round gauge: a grey disc with a coloured pie wedge that sweeps clockwise from the top by
 * `angle` degrees. Setting `color` or `angle` redraws the view. Each draw rebuilds a circular clip
 * centred at (height/2, height/2) with radius height/2. The grey fill and the wedge are both cut
 * to that circle.
 */
package com.melsario.myzoneble.features.fitness_test.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class FitnessCircularProgressView : View {
    /**
     * The setter calls invalidate, so a new colour shows on the next draw without any other call.
     */
    var color: Int = Color.rgb(1, 187, 16)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Sweep in degrees from 12 o'clock, clockwise for positive values: 180 fills half the disc and
     * 360 fills all of it.
     */
    var angle: Float = 180f
        set(value) {
            field = value
            invalidate()
        }

    private val circlePath: Path = Path()

    private val foregroundPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint().apply {
        color = Color.rgb(201, 200, 201)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The path is rebuilt on every draw, so a change in view size is picked up.
            circlePath.reset()
            circlePath.addCircle(
                (height / 2).toFloat(),
                (height / 2).toFloat(),
                (height / 2).toFloat(),
                Path.Direction.CCW
            )

            foregroundPaint.color = color
            // The clip must come before both draws, or the rectangle's corners and the wedge's
            // outer box would paint outside the circle.
            canvas.clipPath(circlePath)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            // A start of -90 puts the wedge's edge at 12 o'clock, and useCenter true joins it to
            // the centre as a pie slice.
            canvas.drawArc(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                -90f,
                angle,
                true,
                foregroundPaint
            )
        }
    }
}
