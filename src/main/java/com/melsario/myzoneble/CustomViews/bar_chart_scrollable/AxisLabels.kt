/*
 * Draws four value labels on rounded backgrounds along a chart's vertical axis, at 80, 60, 40 and
 * 20 percent of a rounded-down top value. The constructor builds the label texts and their y
 * positions once, then shrinks the text until it fits the axis width. drawToCanvas only reads that
 * precomputed list, and changeLabelColor swaps the paint colours later.
 */
package com.melsario.myzoneble.CustomViews.bar_chart_scrollable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.Log

class AxisLabels(val context: Context, left: Float, top: Float, right: Float, bottom: Float, maxValue: Int,
                 val leftAxis: Boolean, labelColor: Int, labelBackgroundColor: Int): RectF(left, top, right, bottom) {

    /**
     * Each label's text is paired with its baseline y, where maxValue maps to 0 and zero maps to
     * bottom minus top; the list is empty when maxValue is 0, which also avoids dividing by zero
     * below.
     */
    private val labels: List<Pair<String, Float>>
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelBackgroundPaint = Paint()

    init {
        textPaint.color = color(labelColor)
        labelBackgroundPaint.color = color(labelBackgroundColor)
        textPaint.textSize = 36f
        labels = if(maxValue == 0) emptyList() else
        {
            val topLabel = getTopLabel(maxValue)
            // E.g. maxValue 137 and height 274 give a top label of 125, so the first label "100"
            // sits at (137-100)*274/137 = 74.
            listOf(Pair(label(topLabel, 0.8f), (maxValue - topLabel * 0.8).toFloat() * (bottom - top) / maxValue.toFloat()),
                    Pair(label(topLabel, 0.6f), (maxValue - topLabel * 0.6).toFloat() * (bottom - top) / maxValue.toFloat()),
                    Pair(label(topLabel, 0.4f), (maxValue - topLabel * 0.4).toFloat() * (bottom - top) / maxValue.toFloat()),
                    Pair(label(topLabel, 0.2f), (maxValue - topLabel * 0.2).toFloat() * (bottom - top) / maxValue.toFloat()))
        }
        if(labels.isNotEmpty()) {
            setTextSize()
        }
    }

    // Shrinks the text until the widest label fits into the axis width
    private fun setTextSize()
    {
        // Folds to the index and width of the widest label; on a tie the earlier label is kept.
        val largest = labels.indices
                .map { i -> Pair(i, textPaint.measureText(labels[i].first)) }
                .fold(Pair(0, 0f)) { acc, (i, f) -> if(f > acc.second) Pair(i, f) else acc}
        val maxWidth = right-left
        Log.v("AxisLabels", "total width: $maxWidth")
        Log.v("AxisLabels", "label: ${labels[largest.first].first}, width: ${largest.second}")
        var width = largest.second
        // Steps down 2 px at a time until the label is narrower than the width less 8 px of
        // padding, never going below 8 px.
        while(width >= maxWidth-8 && textPaint.textSize > 8f)
        {
            textPaint.textSize -= 2
            width = textPaint.measureText(labels[largest.first].first)
        }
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

    private fun label(topLabelValue: Int, multiplier: Float): String
    {
        val value: Float = topLabelValue * multiplier
        // Top values under 5 would truncate to zeros as integers, so they keep one decimal: a top
        // of 3 gives "2.4", "1.8", "1.2" and "0.6".
        return if(topLabelValue < 5) {
            String.format("%.1f", value)
        } else value.toInt().toString()
    }

    private fun getTopLabel(maxValue: Int): Int
    {
        if(maxValue < 5) {
            return maxValue
        }
        // Rounds down to a multiple of 5, or of 25 from 100 up: 42 gives 40 and 137 gives 125.
        var step = 5
        if(maxValue >= 100) {
            step = 25
        }
        var top = maxValue
        while(top % step != 0) {
            top--
        }
        return top
    }

    fun changeLabelColor(labelColor: Int, labelBackgroundColor: Int)
    {
        textPaint.color = color(labelColor)
        labelBackgroundPaint.color = color(labelBackgroundColor)
    }

    fun drawToCanvas(canvas: Canvas)
    {
        if(labels.isNotEmpty()) {
            for((label, top) in labels) {
                // Left-axis labels are right-aligned and right-axis labels left-aligned, each 8 px
                // from the edge.
                val x = if(leftAxis) right - textPaint.measureText(label) - 8 else left + 8
                // Spans from 36 above to 12 below the baseline, matching the initial 36 px text
                // size.
                val labelBackground = RectF(left + 2, top - 36, right - 2, top + 12)
                canvas.drawRoundRect(labelBackground, 8f, 8f, labelBackgroundPaint)
                canvas.drawText(label, x, top, textPaint)
            }
        }
    }

}
