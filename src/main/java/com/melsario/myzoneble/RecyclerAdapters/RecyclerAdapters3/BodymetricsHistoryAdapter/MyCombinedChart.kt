/*
 * Extends CombinedChart so that a tap on a drawn marker reports the marker's value, date and
 * dateModel. The caller sets the marker's rectangle with setMarkerBounds, fills in the three
 * strings and turns on markerVisible. A touch-down inside that rectangle then reaches the
 * listener. Every event is still passed on to the chart's own gesture handling.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.CombinedChart

class MyCombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    CombinedChart(context, attrs, defStyle) {

    private var xLeft: Float = 0.0f
    private var xRight: Float = 0.0f
    private var yLower: Float = 0.0f
    private var yUpper: Float = 0.0f
    var markerVisible: Boolean = false
    var onClickListener: OnClickedListener? = null
    var value: String = ""
    var date: String = ""
    var dateModel: String = ""

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x
        val y = event?.y

        if (event?.action == MotionEvent.ACTION_DOWN && x != null && y != null && markerVisible){

            // Screen y grows downward, so yUpper is the smaller bound. For example, with yUpper
            // 100 and yLower 140, a tap at y 120 matches.
            if(x >= xLeft && x <= xRight && y >= yUpper && y <= yLower){

                onClickListener?.onClick(value, date, dateModel)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The parameters are in the order y then x, which differs from the order of the fields.
     */
    fun setMarkerBounds(yUpper: Float, yLower: Float, xLeft: Float, xRight: Float){
        this.yUpper = yUpper
        this.yLower = yLower
        this.xLeft = xLeft
        this.xRight = xRight
    }

    interface OnClickedListener {
        fun onClick(value: String, date: String, dateModel: String)
    }
}
