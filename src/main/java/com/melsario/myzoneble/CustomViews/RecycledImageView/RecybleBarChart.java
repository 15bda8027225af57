/*
 * A bar chart that takes part in the Recyclable contract and only frees its drawing cache on
 * fragmentChanged; unlike RecycledImageView, its constructors do not register it with
 * RecyclerNotifier.
 */
package com.melsario.myzoneble.CustomViews.RecycledImageView;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

public class RecybleBarChart extends BarChart implements Recyclable {

    public RecybleBarChart(Context context) {
        super(context);
    }

    public RecybleBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecybleBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void fragmentChanged() {
        destroyDrawingCache();
    }
}
