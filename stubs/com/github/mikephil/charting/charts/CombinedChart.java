// Stand-in for MPAndroidChart (com.github.mikephil.charting): bars and lines in one chart, drawn
// in the set draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    private DrawOrder[] mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.LINE};

    /**
     * Has only BAR and LINE here; the library's enum also names bubble, candle and scatter.
     */
    public enum DrawOrder {
        BAR, LINE
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    @Override
    protected float getBarWidthSpace() {
        return mData == null || mData.getBarData() == null ? 0f : mData.getBarData().getBarWidth();
    }

    /** Data set indexes count the line sets first, then the bar sets, as in getDataSets. */
    @Override
    protected void drawData(Canvas canvas) {
        int lineSets = mData.getLineData() == null ? 0 : mData.getLineData().getDataSetCount();
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                drawBars(canvas, mData.getBarData(), lineSets);
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                drawLines(canvas, mData.getLineData(), 0);
            }
        }
    }
}
