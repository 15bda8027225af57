// Stand-in for MPAndroidChart (com.github.mikephil.charting): charts with an x axis and left and
// right y axes. Works out ranges and the visible x window, draws plain bars and lines, axis labels
// and limit lines, selects the nearest value on a tap and scrolls on a drag when zoomed in.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

    private boolean mCustomViewPortEnabled = false;
    private final float[] mCustomOffsets = new float[4];
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;

    /** Visible x window; NaN means the whole range. */
    private float mViewXMin = Float.NaN;
    private float mViewXRange = Float.NaN;
    private float mMinVisibleXRange = Float.NaN;
    private float mMaxVisibleXRange = Float.NaN;

    private float mTouchDownX;
    private float mTouchLastX;
    private boolean mDragging;

    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mCustomOffsets[0] = left;
        mCustomOffsets[1] = top;
        mCustomOffsets[2] = right;
        mCustomOffsets[3] = bottom;
        invalidate();
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled && mScaleYEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /**
     * Ignored in this stub; in MPAndroidChart it lets one pinch scale x and y together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /** Limits how much of the x range is visible at once, e.g. 7 to 7 shows seven bars. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mMinVisibleXRange = minXRange;
        mMaxVisibleXRange = maxXRange;
        invalidate();
    }

    /** Scrolls so the left edge of the visible window is at this x value. */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        invalidate();
    }

    public void fitScreen() {
        mViewXMin = Float.NaN;
        mViewXRange = Float.NaN;
        invalidate();
    }

    /** Zooms the x axis by scaleX around the value x; y is not zoomed. */
    public void zoom(float scaleX, float scaleY, float x, float y, YAxis.AxisDependency axis) {
        float range = getVisibleXRange() / (scaleX == 0f ? 1f : scaleX);
        mViewXRange = range;
        mViewXMin = x - range / 2f;
        invalidate();
    }

    public float getVisibleXRange() {
        float full = mXAxis.mAxisRange;
        float range = Float.isNaN(mViewXRange) ? full : mViewXRange;
        if (!Float.isNaN(mMaxVisibleXRange)) {
            range = Math.min(range, mMaxVisibleXRange);
        }
        if (!Float.isNaN(mMinVisibleXRange)) {
            range = Math.max(range, mMinVisibleXRange);
        }
        return Math.max(0f, Math.min(range, full));
    }

    public float getLowestVisibleX() {
        float range = getVisibleXRange();
        float min = mXAxis.mAxisMinimum;
        if (Float.isNaN(mViewXMin)) {
            return min;
        }
        return Math.max(min, Math.min(mViewXMin, mXAxis.mAxisMaximum - range));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    /** True for charts whose x axis runs down the left side. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Half a bar on each side of the x range, so the outer bars are not cut. */
    protected float getBarWidthSpace() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        float space = getBarWidthSpace() / 2f;
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        XAxisRenderer.computeAxisValues(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, mXAxis);
        XAxisRenderer.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft);
        XAxisRenderer.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight);
    }

    /**
     * Unlike MPAndroidChart, this method draws no grid lines or axis lines, only limit lines,
     * data, axis labels and markers.
     */
    @Override
    protected void drawChart(Canvas canvas) {
        if (mData.getEntryCount() <= 0) {
            return;
        }
        calcMinMax();
        float lowX = getLowestVisibleX();
        float highX = getHighestVisibleX();
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(lowX, highX, false);
        }
        calculateOffsets();
        mLeftAxisTransformer.prepareMatrixValuePx(lowX, highX - lowX, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum, isHorizontal());
        mRightAxisTransformer.prepareMatrixValuePx(lowX, highX - lowX, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum, isHorizontal());

        drawLimitLines(canvas, true);
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(saveId);
        drawLimitLines(canvas, false);
        drawXAxisLabels(canvas);
        drawYAxisLabels(canvas, mAxisLeft);
        drawYAxisLabels(canvas, mAxisRight);
        drawMarkers(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
            return;
        }
        float left = mMinOffset;
        float top = mMinOffset;
        float right = mMinOffset;
        float bottom = mMinOffset;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (isHorizontal()) {
            if (xLabels) {
                left += mXAxis.mLabelRotatedWidth + mXAxis.getXOffset();
            }
            top += yLabelSpace(mAxisLeft, false);
            bottom += yLabelSpace(mAxisRight, false);
        } else {
            left += yLabelSpace(mAxisLeft, true);
            right += yLabelSpace(mAxisRight, true);
            if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            } else if (xLabels) {
                top += mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float yLabelSpace(YAxis axis, boolean width) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        String longest = axis.getLongestLabel();
        float size = width ? Utils.calcTextWidth(mAxisLabelPaint, longest) : Utils.calcTextHeight(mAxisLabelPaint, "Q");
        return size + axis.getXOffset() * 2f;
    }

    /**
     * Only the line itself is drawn here; MPAndroidChart also draws each limit line's label and
     * any dash effect it was given.
     */
    private void drawLimitLines(Canvas canvas, boolean behindData) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            Transformer trans = getTransformer(axis.getAxisDependency());
            RectF content = mViewPortHandler.getContentRect();
            for (LimitLine l : axis.getLimitLines()) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setColor(l.getLineColor());
                mRenderPaint.setStrokeWidth(l.getLineWidth());
                float p = trans.yToPixel(l.getLimit());
                if (isHorizontal()) {
                    canvas.drawLine(p, content.top, p, content.bottom, mRenderPaint);
                } else {
                    canvas.drawLine(content.left, p, content.right, p, mRenderPaint);
                }
            }
        }
    }

    private void drawXAxisLabels(Canvas canvas) {
        if (!isHorizontal()) {
            mXAxisRenderer.renderAxisLabels(canvas);
            return;
        }
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float py = mLeftAxisTransformer.xToPixel(mXAxis.mEntries[i]);
            if (mViewPortHandler.isInBoundsY(py)) {
                String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i], mXAxis);
                Utils.drawXAxisValue(canvas, label, mViewPortHandler.contentLeft() - mXAxis.getXOffset(), py,
                        mAxisLabelPaint, new MPPointF(1f, 0.5f), 0f);
            }
        }
    }

    private void drawYAxisLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        Transformer trans = getTransformer(axis.getAxisDependency());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setColor(axis.getTextColor());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float p = trans.yToPixel(axis.mEntries[i]);
            String label = axis.getFormattedLabel(i);
            if (isHorizontal()) {
                float y = left ? mViewPortHandler.contentTop() - axis.getYOffset() : mViewPortHandler.contentBottom() + axis.getYOffset();
                Utils.drawXAxisValue(canvas, label, p, y, mAxisLabelPaint, new MPPointF(0.5f, left ? 1f : 0f), 0f);
            } else {
                float x = left ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentRight() + axis.getXOffset();
                Utils.drawXAxisValue(canvas, label, x, p, mAxisLabelPaint, new MPPointF(left ? 1f : 0f, 0.5f), 0f);
            }
        }
    }

    private boolean isHighlighted(int dataSetIndex, Entry e, DataSet<?> set) {
        if (!valuesToHighlight() || !set.isHighlightEnabled()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && set.getEntryForXValue(h.getX()) == e) {
                return true;
            }
        }
        return false;
    }

    /** Draws each bar from 0 to its y value, barWidth wide around its x. */
    protected void drawBars(Canvas canvas, BarData data, int firstDataSetIndex) {
        // Each entry becomes one plain rectangle; stacked values, bar shadows and bar borders,
        // which MPAndroidChart can draw, are not drawn by this stub.
        float half = data.getBarWidth() / 2f;
        List<IBarDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = (BarDataSet) sets.get(s);
            Transformer trans = getTransformer(set.getAxisDependency());
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x1 = trans.xToPixel(e.getX() - half);
                float x2 = trans.xToPixel(e.getX() + half);
                float y1 = trans.yToPixel(Math.max(e.getY(), 0f));
                float y2 = trans.yToPixel(Math.min(e.getY(), 0f));
                RectF bar = isHorizontal() ? new RectF(y2, x1, y1, x2) : new RectF(x1, y1, x2, y2);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mRenderPaint);
                if (isHighlighted(firstDataSetIndex + s, e, set)) {
                    mRenderPaint.setColor(set.getHighLightColor());
                    mRenderPaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, mRenderPaint);
                }
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                    drawValue(canvas, set, e, isHorizontal() ? bar.right : bar.centerX(), isHorizontal() ? bar.centerY() : bar.top);
                }
            }
        }
    }

    /** Draws each line data set as a polyline, with circles at its points when enabled. */
    protected void drawLines(Canvas canvas, LineData data, int firstDataSetIndex) {
        // Points are always joined by straight segments with no filled area, whereas
        // MPAndroidChart also draws cubic or stepped lines and fills when the data set asks for
        // them.
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = (LineDataSet) sets.get(s);
            Transformer trans = getTransformer(set.getAxisDependency());
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = trans.xToPixel(e.getX());
                float py = trans.yToPixel(e.getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = trans.xToPixel(e.getX());
                float py = trans.yToPixel(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, set.getCircleRadius(), mRenderPaint);
                }
                // Only a vertical highlight line one pixel wide is drawn; MPAndroidChart's line
                // data sets by default also draw a horizontal one through the value.
                if (isHighlighted(firstDataSetIndex + s, e, set)) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(1f);
                    mRenderPaint.setColor(set.getHighLightColor());
                    RectF content = mViewPortHandler.getContentRect();
                    canvas.drawLine(px, content.top, px, content.bottom, mRenderPaint);
                }
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                    drawValue(canvas, set, e, px, py - set.getCircleRadius());
                }
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet<?> set, Entry e, float x, float y) {
        mAxisLabelPaint.setTextSize(set.getValueTextSize());
        mAxisLabelPaint.setColor(set.getValueTextColor());
        mAxisLabelPaint.setTypeface(null);
        String text = set.getValueFormatter().getFormattedValue(e.getY());
        MPPointF anchor = isHorizontal() ? new MPPointF(0f, 0.5f) : new MPPointF(0.5f, 1f);
        Utils.drawXAxisValue(canvas, text, x, y, mAxisLabelPaint, anchor, 0f);
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        if (e == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        Transformer trans = getTransformer(set.getAxisDependency());
        float[] pos = new float[]{e.getX(), e.getY()};
        trans.pointValuesToPixel(pos);
        return mViewPortHandler.isInBoundsX(pos[0]) ? pos : null;
    }

    /** The entry nearest to the touched x, over all data sets, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Unlike MPAndroidChart, no maximum highlight distance applies and the distance is
        // measured in x values, not pixels, so the entry nearest in x wins however far from the
        // touch it lies.
        if (mData == null) {
            return null;
        }
        float xValue = mLeftAxisTransformer.pixelToXValue(x, y);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            if (!(sets.get(s) instanceof DataSet)) {
                continue;
            }
            DataSet<?> set = (DataSet<?>) sets.get(s);
            Entry e = set.getEntryForXValue(xValue);
            if (e != null && set.isHighlightEnabled() && Math.abs(e.getX() - xValue) < bestDistance) {
                bestDistance = Math.abs(e.getX() - xValue);
                best = new Highlight(e.getX(), e.getY(), s);
            }
        }
        return best;
    }

    /**
     * Only two gestures are handled: a drag scrolls when zoomed in, and a tap highlights or clears
     * a value. Pinch zoom, double-tap zoom, fling and highlight per drag, which MPAndroidChart
     * supports, never happen here, whatever the scale, double-tap and highlight-per-drag flags
     * say.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        float touchX = isHorizontal() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = touchX;
                mTouchLastX = touchX;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(touchX - mTouchDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                float size = isHorizontal() ? mViewPortHandler.contentHeight() : mViewPortHandler.contentWidth();
                if (mDragging && size > 0f && getVisibleXRange() < mXAxis.mAxisRange) {
                    float shift = (mTouchLastX - touchX) / size * getVisibleXRange();
                    mViewXMin = getLowestVisibleX() + shift;
                    invalidate();
                }
                mTouchLastX = touchX;
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    if (mHighLightPerTapEnabled) {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        boolean same = h != null && valuesToHighlight()
                                && mIndicesToHighlight[0].getX() == h.getX()
                                && mIndicesToHighlight[0].getDataSetIndex() == h.getDataSetIndex();
                        highlightValue(same ? null : h, true);
                    }
                    performClick();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
