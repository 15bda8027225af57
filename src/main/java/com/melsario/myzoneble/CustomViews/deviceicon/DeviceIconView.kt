/*
 * Shows a device's battery level as a small pie chart inside a frame. The initializer inflates the
 * layout, then binds the chart and sets it up once. Each setBatteryLevel call rebuilds the chart
 * data with one slice for the level and one for the rest, then redraws.
 */
package com.melsario.myzoneble.CustomViews.deviceicon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melsario.myzoneble.R

class DeviceIconView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init
    {
        // The layout must be inflated before setUpBattery, because the chart is looked up among
        // the views it adds.
        inflate(context, R.layout.layout_device_icon, this)
        setUpBattery()
    }

    private lateinit var batteryLevelChart: PieChart

    private fun setUpBattery()
    {
        batteryLevelChart = findViewById(R.id.batteryLevelChart)
        batteryLevelChart.setTouchEnabled(false)
        batteryLevelChart.setNoDataText("")
    }

    fun setBatteryLevel(battery: Float)
    {
        // The level is read as a percentage and the second slice is 100 minus it, so 35 gives
        // slices of 35 and 65.
        val entries = arrayListOf(PieEntry(battery, 0), PieEntry(100f - battery, 1))
        val pieDataSet = PieDataSet(entries, "")
        // The first color goes to the level slice and the second to the remainder. At 20 or below,
        // 20 itself included, the level slice switches from setting_selected to brand_1.
        val colors = listOf(if (battery > 20) R.color.setting_selected else R.color.brand_1, R.color.toolbar_background).map { ContextCompat.getColor(context, it) }

        pieDataSet.setColors(colors)
        pieDataSet.valueTextSize = 0f
        pieDataSet.sliceSpace = 0f

        batteryLevelChart.setDrawEntryLabels(false)
        batteryLevelChart.contentDescription = ""
        batteryLevelChart.description = Description().also { it.text = "" }
        batteryLevelChart.setPadding(0, 0, 0, 0)
        batteryLevelChart.legend.isEnabled = false
        batteryLevelChart.holeRadius = 0f
        batteryLevelChart.transparentCircleRadius = 0f
        batteryLevelChart.isRotationEnabled = false
        batteryLevelChart.offsetLeftAndRight(0)
        batteryLevelChart.setTouchEnabled(false)
        batteryLevelChart.data = PieData(pieDataSet)
        batteryLevelChart.invalidate()
    }
}
