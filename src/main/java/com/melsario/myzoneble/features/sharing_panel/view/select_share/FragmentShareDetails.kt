/*
 * Builds a detailed share card for a move, with calories, MEPs, time, user name, move name and
 * date from SharedMoveDataStore.data and a bar chart from SharedMoveDataStore.moveBarData.
 * onViewCreated fills the texts and sets a black logo through setColor or setMonochrome per the
 * inherited color flag. It then configures the chart as a static, edge-to-edge picture.
 * getShareBitmap snapshots layoutShareImage for sharing.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.snapshot

class FragmentShareDetails : FragmentShareType() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored data the safe call yields null and toString turns it into the text
        // "null", while the String fields below are simply set to null.
        view.findViewById<TextView>(R.id.textCalories).text = SharedMoveDataStore.data?.calories.toString()
        view.findViewById<TextView>(R.id.textMeps).text = SharedMoveDataStore.data?.meps.toString()
        view.findViewById<TextView>(R.id.textTime).text = SharedMoveDataStore.data?.time
        view.findViewById<TextView>(R.id.textUserName).text = SharedMoveDataStore.data?.userName
        view.findViewById<TextView>(R.id.textMoveName).text = SharedMoveDataStore.data?.moveName
        view.findViewById<TextView>(R.id.textDate).text = SharedMoveDataStore.data?.date

        if (color) setColor() else setMonochrome()

        // The chart is left untouched when no bar data is stored.
        SharedMoveDataStore.moveBarData?.let{moveBarData ->
            val barChart = view.findViewById<BarChart>(R.id.barChart)
            // Replaces the colours on the stored data set itself, so the shared object keeps the
            // resolved colour ints rather than the resource ids.
            moveBarData.barDataSet.colors = moveBarData.colorIds.map { getColor(context, it) }
            val barData = BarData(moveBarData.barDataSet)

            // The BarData wraps only the one set passed in, so index 0 is that set; an empty set
            // leaves the chart with no data and none of this styling.
            val dataSet = barData.dataSets[0]
            if (dataSet.entryCount != 0) {
                barChart.description.isEnabled = false
                barChart.legend.isEnabled = false
                barChart.isHighlightPerDragEnabled = false
                barChart.isHighlightPerTapEnabled = false
                barChart.isDoubleTapToZoomEnabled = false
                barChart.setScaleXEnabled(false)
                barChart.setScaleYEnabled(false)
                barChart.xAxis.setDrawGridLines(false)
                barChart.axisLeft.setDrawGridLines(false)
                barChart.axisRight.setDrawGridLines(false)
                barChart.setPadding(0,0,0,0)
                // Zero padding and viewport offsets let the bars reach every edge of the chart
                // view, and the zero spaceBottom below starts both value axes at the bottom edge
                // with no gap.
                barChart.setViewPortOffsets(0f, 0f, 0f, 0f)
                barChart.xAxis.setDrawAxisLine(false)
                barChart.axisLeft.setDrawAxisLine(false)
                barChart.axisLeft.setDrawLabels(false)
                barChart.axisRight.setDrawLabels(false)
                barChart.axisRight.setDrawAxisLine(false)
                barChart.setScaleEnabled(false);
                barChart.axisLeft?.spaceBottom = 0f
                barChart.axisRight?.spaceBottom = 0f
                barChart.data = barData
                val xAxis: XAxis = barChart.xAxis
                // Each x index is shown as the label at that position, so the bar at x = 2 gets
                // labels[2].
                xAxis.valueFormatter = IndexAxisValueFormatter(moveBarData.labels)
                // Touch is off so the chart stays a still picture inside the card, and invalidate
                // then redraws it with the new data.
                barChart.setTouchEnabled(false)
                barChart.invalidate()
            }
        }
    }

    /**
     * This card uses the black logo in both modes, whatever the zone.
     */
    override fun setColor() {
        view?.findViewById<ImageView>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_black) }
    }

    override fun setMonochrome() {
        view?.findViewById<ImageView>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_black) }
    }

    override fun getShareBitmap(): Bitmap? = view?.findViewById<ConstraintLayout>(R.id.layoutShareImage)?.snapshot()

    override fun createLayout(): Int = R.layout.pager_item_move_share_details
}
