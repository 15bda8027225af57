// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie or ring chart. Slices start at
// the top and run clockwise; the hole is drawn in the hole colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws slices, the hole and value texts only; several settings are stored or dropped without
 * being drawn.
 */
public class PieChart extends Chart<PieData> {
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private boolean mRotationEnabled = true;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /**
     * Only stored here; drawChart draws no see-through circle, whereas the library draws a
     * translucent ring of this radius around the hole.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /**
     * Ignored here, so slice labels are never drawn; the library draws each entry's label on its
     * slice when this is on.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f - mMinOffset;
        if (radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mRenderPaint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        if (mHoleRadiusPercent > 0f) {
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
            mRenderPaint.setTextSize(set.getValueTextSize());
            mRenderPaint.setColor(set.getValueTextColor());
            float textRadius = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                    ? radius * 1.1f : radius * (0.5f + mHoleRadiusPercent / 200f);
            angle = 270f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = e.getY() / total * 360f;
                double mid = Math.toRadians(angle + sweep / 2f);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                Utils.drawXAxisValue(canvas, text, cx + (float) Math.cos(mid) * textRadius,
                        cy + (float) Math.sin(mid) * textRadius, mRenderPaint, new MPPointF(0.5f, 0.5f), 0f);
                angle += sweep;
            }
        }
    }
}
