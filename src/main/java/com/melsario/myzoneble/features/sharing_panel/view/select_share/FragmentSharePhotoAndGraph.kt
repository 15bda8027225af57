/*
 * Builds the photo-and-graph share card. When its view is created, it fills the calories, MEPs and
 * time text from SharedMoveDataStore, shows the move photo through displayPhoto, and picks the
 * white colour or monochrome logo from the inherited color flag. When the store also holds bar
 * data, it colours the data set and sets up the BarChart as a fixed graph with no gestures, grid,
 * axis lines or padding. getShareBitmap later captures the layoutShareImage container, so what is
 * drawn here is what gets shared.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.snapshot

class FragmentSharePhotoAndGraph: FragmentShareType() {

    override fun createLayout() = R.layout.pager_item_move_share_photo_graph

    /**
     * Yields null when the fragment has no view, either before creation or after destruction, or
     * when the layout has no layoutShareImage.
     */
    override fun getShareBitmap() = view?.findViewById<ConstraintLayout?>(R.id.layoutShareImage)?.snapshot()

    override fun setColor() {
        view?.findViewById<ImageView?>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_white) }
    }

    override fun setMonochrome() {
        view?.findViewById<ImageView?>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_white) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textCalories).text     = SharedMoveDataStore.data?.calories.toString()
        view.findViewById<TextView>(R.id.textMeps).text         = SharedMoveDataStore.data?.meps.toString()
        view.findViewById<TextView>(R.id.textTime).text         = SharedMoveDataStore.data?.time

        displayPhoto(R.id.imageMove)

        if(color){
            setColor()
        }else {
            setMonochrome()
        }

        // The text, photo and logo are set before this check, so a move without bar data still
        // gives a card, only with an empty chart.
        if(SharedMoveDataStore.moveBarData == null) return

        val barDataSet  = SharedMoveDataStore.moveBarData!!.barDataSet
        // Each colour resource id is resolved in order, so the n-th id in colorIds colours the
        // n-th bar.
        barDataSet.setColors(SharedMoveDataStore.moveBarData!!.colorIds.map{ getColor(context, it) })

        view.findViewById<BarChart>(R.id.barChart).apply {

            val barData = BarData(SharedMoveDataStore.moveBarData!!.barDataSet)

            // An empty first data set leaves the chart as inflated, with no data and none of the
            // settings below.
            if (barData.dataSets[0].entryCount == 0) return@apply


            description.isEnabled      = false
            legend.isEnabled           = false

            isHighlightPerDragEnabled  = false
            isHighlightPerTapEnabled   = false
            isDoubleTapToZoomEnabled   = false
            setScaleXEnabled(false)
            setScaleYEnabled(false)

            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)

            setPadding(0, 0, 0, 0)
            // Zero viewport offsets, together with the zero padding, let the bars fill the whole
            // chart view.
            setViewPortOffsets(0f, 0f, 0f, 0f)

            xAxis.setDrawAxisLine(false)

            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawLabels(false)

            axisRight.setDrawLabels(false)
            axisRight.setDrawAxisLine(false)

            setScaleEnabled(false)

            axisLeft.spaceBottom       = 0f
            axisRight.spaceBottom      = 0f

            // With touch off on top of the highlight and scale switches, the chart ignores all
            // gestures.
            setTouchEnabled(false)

            setData(barData)

            // IndexAxisValueFormatter shows labels[i] under the bar at x = i, so labels must
            // follow the order of the bar entries.
            val xAxisFormatter = IndexAxisValueFormatter(SharedMoveDataStore.moveBarData!!.labels)
            xAxis.valueFormatter = xAxisFormatter

            invalidate()
        }
    }

}
