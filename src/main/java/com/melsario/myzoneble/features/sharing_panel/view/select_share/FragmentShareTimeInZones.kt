/*
 * Builds the time-in-zones share card. After filling calories, MEPs and time from
 * SharedMoveDataStore, it draws the time per zone as a donut PieChart that takes no touch input,
 * then applies the black colour or monochrome logo according to the color flag. Zones with no
 * positive time are dropped from both the entries and the colour list, so each remaining slice
 * keeps its zone's colour. Slice values are labelled through the nested TimeFormatter as minutes
 * and seconds, and getShareBitmap captures the finished layout.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.snapshot

import kotlin.math.floor

class FragmentShareTimeInZones: FragmentShareType() {
    override fun createLayout() = R.layout.pager_item_move_share_time_in_zones
    override fun getShareBitmap() = view?.findViewById<ConstraintLayout?>(R.id.layoutShareImage)?.snapshot()

    override fun setColor() {
        view?.findViewById<ImageView?>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_black) }
    }

    override fun setMonochrome() {
        view?.findViewById<ImageView?>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_black) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textCalories).text = SharedMoveDataStore.data?.calories.toString()
        view.findViewById<TextView>(R.id.textMeps).text = SharedMoveDataStore.data?.meps.toString()
        view.findViewById<TextView>(R.id.textTime).text = SharedMoveDataStore.data?.time

        // Without zone times the chart is left empty, but the text and logo are still set.
        if (SharedMoveDataStore.data?.timeInZones != null) {

            view.findViewById<PieChart>(R.id.pieChart).apply {

                val zones = SharedMoveDataStore.data!!.timeInZones!!

                // Each entry's value is the zone time, and its data is its position among the kept
                // zones, not the zone number; for example, zones [0, 30, 0, 90, 0, 0] give entries
                // (30, 0) and (90, 1).
                val pieEntries = zones.filter { it > 0 }.mapIndexed { index, it ->
                    PieEntry(it.toFloat(), index.toFloat())
                }.toList()

                val pieDataSet = com.github.mikephil.charting.data.PieDataSet(pieEntries, "")

                // There is one colour per zone, from rest to max. Each of these six indices is
                // looked up in zones below, so zones needs at least six values.
                val chartColors = listOf(
                        R.color.mainLigthGrey,//r zone
                        R.color.mainGrey,//low
                        R.color.main_blue,//lm
                        R.color.mainGreen,//mid
                        R.color.mainYellow,//high
                        R.color.mainRed //max
                )

                // Keeps the colour of each zone with time above zero, the same filter used for the
                // entries; zones [0, 30, 0, 90, 0, 0] keep mainGrey and mainGreen for the two
                // slices.
                pieDataSet.setColors(chartColors.filterIndexed{ index, color -> zones[index] > 0 }.map{ getColor(this@FragmentShareTimeInZones.context!!, it) })

                pieDataSet.valueLinePart1OffsetPercentage = 90f
                pieDataSet.valueLinePart1Length = 0.4f
                pieDataSet.valueLinePart2Length = 0.6f
                pieDataSet.isValueLineVariableLength = true
                // Values are drawn outside their slices on leader lines, and the offset and
                // lengths above decide where each label lands.
                pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                pieDataSet.valueTextSize = 0f
                pieDataSet.sliceSpace = 1f

                contentDescription = ""

                description.isEnabled = false

                setLeft(0)
                setPadding(0, 16, 0, 16)

                legend.isEnabled = false
                holeRadius = 40f
                setTransparentCircleRadius(48f)

                isRotationEnabled = false
                setTouchEnabled(false)

                // The text size and colour set on PieData are applied after the data-set settings,
                // and the formatter turns each slice value into m:ss.
                val pie = com.github.mikephil.charting.data.PieData(pieDataSet)
                pie.setValueTextSize(18f)
                pie.setValueTextColor(Color.BLACK)

                pie.setValueFormatter(TimeFormatter())
                data = pie
                invalidate()
            }
        }
        if(color){
            setColor()
        }else {
            setMonochrome()
        }
    }

    /**
     * Treats the value as seconds and returns m:ss, padding seconds below ten. For example, 125
     * gives 2:05, 600 gives 10:00 and 59.7 gives 0:59 because fractions are dropped. Values of
     * zero or below give an empty label.
     */
    class TimeFormatter() : ValueFormatter(){
        override fun getFormattedValue(value: Float): String {
            if (value <= 0) return ""
            val min = floor((value / 60f)).toInt()
            val sec = (value % 60).toInt()
            return if (sec < 10) min.toString() + ":" + "0" + sec else min.toString() + ":" + sec
        }
    }

}
