/*
 * A vertical scroll container that declines touches landing on the bar chart child, so the chart
 * receives them instead. The chart's index is looked up whenever the size changes, and both touch
 * handlers use it to test whether the touch falls within the chart's vertical span.
 */
package com.melsario.myzoneble.features.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.melsario.myzoneble.R

class CustomNestedScrollView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, set, defStyleAttr) {

    /**
     * This is -1 until the chart is found, which turns the bypass off.
     */
    private var barChartChildIndex = -1

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first child must be a ConstraintLayout or the cast throws, and if no child matches,
        // the earlier index is kept.
        val rootLayout = getChildAt(0) as ConstraintLayout
        for (i in 0..rootLayout.childCount - 1) {
            if (rootLayout.getChildAt(i).id == R.id.barChartMepsMotion) {
                barChartChildIndex = i
                break
            }
        }
    }

    // Touches over the bar chart are left to the chart instead of scrolling
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (barChartChildIndex >= 0) {
            val rootLayout = getChildAt(0) as ConstraintLayout
            val barChartView = rootLayout.getChildAt(barChartChildIndex)
            // ev.y is measured from the visible top, so adding scrollY gives the content y.
            // Scrolled by 300, a touch at 100 gives 400, which is inside a chart spanning 350 to
            // 700. A touch exactly on an edge still scrolls.
            if (ev.y + scrollY > barChartView.top && ev.y + scrollY < barChartView.bottom) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (barChartChildIndex >= 0) {
            val rootLayout = getChildAt(0) as ConstraintLayout
            val barChartView = rootLayout.getChildAt(barChartChildIndex)
            if (ev.y + scrollY > barChartView.top && ev.y + scrollY < barChartView.bottom) {
                // Returning false declines the event, so this gesture does not scroll.
                return false
            }
        }
        return super.onTouchEvent(ev)
    }
}
