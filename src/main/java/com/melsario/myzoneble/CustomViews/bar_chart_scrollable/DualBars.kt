/*
 * Holds one slot of a scrollable bar chart: two side-by-side bars and a label, laid out from
 * fractions of the slot width. The constructor turns those fractions into pixel margins, widths
 * and a gap, and places both bars with zero height on a baseline at barsHeightWeighting times
 * bottom. setBarsHeight then raises each bar's top by a fraction, setTransX slides the whole slot
 * horizontally within bounds, and the draw methods paint the bars and the label.
 */
package com.melsario.myzoneble.CustomViews.bar_chart_scrollable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build

class DualBars(val context: Context, left: Float, top: Float, right: Float, bottom: Float, leftWidthPct: Float, rightWidthPct: Float,
               leftMarginPct: Float, rightMarginPct: Float, gapPct: Float, barsHeightWeighting: Float, val maxLeft: Float,
               val minLeft: Float, val label: String, colorLeft: Int, colorRight: Int, circleRadius: Float): RectF(left, top, right, bottom) {
    var leftMargin: Float
    var rightMargin: Float
    var gap: Float
    var leftBarWidth: Float
    var rightBarWidth: Float
    var barsHeight: Float
    var leftBar: RectF
    var rightBar: RectF
    var leftBarPaint: Paint
    var rightBarPaint: Paint

    init
    {
        val totalWidth = right - left
        leftMargin = leftMarginPct*totalWidth
        rightMargin = rightMarginPct*totalWidth
        gap = gapPct*totalWidth
        leftBarWidth = leftWidthPct*totalWidth
        rightBarWidth = rightWidthPct*totalWidth
        // Bars grow upward from this baseline; both start with top equal to bottom, so they draw
        // nothing until setBarsHeight is called.
        barsHeight = barsHeightWeighting*bottom

        leftBar = RectF(left+leftMargin, barsHeight, left+leftMargin+leftBarWidth, barsHeight)
        rightBar = RectF(left+leftMargin+leftBarWidth+gap, barsHeight, left+leftMargin+leftBarWidth+rightBarWidth+gap, barsHeight)
        leftBarPaint = Paint()
        leftBarPaint.color = color(colorLeft)
        rightBarPaint = Paint()
        rightBarPaint.color = color(colorRight)
    }

    private fun color(color: Int): Int
    {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color23(color)
        } else {
            @Suppress("DEPRECATION")
            context.resources.getColor(color)
        }
    }

    @Suppress("NewApi")
    private fun color23(color: Int): Int
    {
        return context.getColor(color)
    }

    fun drawToCanvas(canvas: Canvas)
    {
        canvas.drawRect(leftBar, leftBarPaint)
        canvas.drawRect(rightBar, rightBarPaint)
    }

    fun addTextToCanvas(canvas: Canvas, paint: Paint)
    {
        // Centres the label horizontally and, through the 3/8 text-size offset, roughly vertically
        // between the bar baseline and the slot bottom.
        canvas.drawText(label, (right+left-paint.measureText(label))/2,
                (bottom + barsHeight) / 2 + paint.textSize*3/8, paint)
    }

    fun setBarsHeight(leftHeightPct: Float, rightHeightPct: Float)
    {
        // A pct of 1 gives the slot top and a pct of 0 collapses the bar. E.g. barsHeight 300, top 0, pct
        // 0.25 gives 225.
        leftBar.top = top + (barsHeight-top)*(1-leftHeightPct)
        rightBar.top = top + (barsHeight-top)*(1-rightHeightPct)
    }

    fun setTransX(left: Float)
    {
        // Clamps into minLeft..maxLeft, so bounds of 0..500 turn -20 into 0.
        val x = if(left < minLeft) minLeft else if(left > maxLeft) maxLeft else left
        // Read before left changes, since width() is right minus left; right is restored from it
        // so the slot keeps its size.
        val oldWidth = width()
        this.left = x
        leftBar.left = x+leftMargin
        leftBar.right = x+leftMargin+leftBarWidth
        rightBar.left = x+leftMargin+leftBarWidth+gap
        rightBar.right = x+leftMargin+leftBarWidth+gap+rightBarWidth
        this.right = x + oldWidth
    }
}
