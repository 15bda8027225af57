// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart of vertical bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always pads the x range by half a bar; MPAndroidChart only after setFitBars(true).
     */
    @Override
    protected float getBarWidthSpace() {
        return mData == null ? 0f : mData.getBarWidth();
    }

    @Override
    protected void drawData(Canvas canvas) {
        drawBars(canvas, mData, 0);
    }
}
