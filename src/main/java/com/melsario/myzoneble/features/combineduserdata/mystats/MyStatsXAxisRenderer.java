/*
 * Draws chart x-axis labels in MPAndroidChart, colouring the label whose integer value matches
 * selectedIndex and drawing a line and a small oval beneath it. computeSize measures the labels
 * and stores indicatorHeight, which drawLabels then uses for both the reserved axis height and the
 * indicator shape. While drawing visible labels, the renderer also asks its LoadMoreCallback for
 * earlier data when the first axis entry is 0, and for later data when any entry equals
 * lastItemIndex. setSelectedIndex only changes which label is highlighted on the next draw.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyStatsXAxisRenderer extends XAxisRenderer {

    /**
     * -1 highlights nothing unless an entry truncates to -1.
     */
    private int selectedIndex = -1;
    private int selectedColor;
    /**
     * Stays 0 until computeSize runs, so an indicator drawn before sizing would collapse onto the
     * label baseline.
     */
    private float indicatorHeight = 0f;
    /**
     * Kept as a float so it can be compared exactly against the float axis entries in drawLabels.
     */
    private float lastItemIndex = -1;
    private LoadMoreCallback loadMoreCallback;

    public MyStatsXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, int selectedColor, int lastItemIndex, LoadMoreCallback loadMoreCallback) {
        super(viewPortHandler, xAxis, trans);
        this.selectedColor = selectedColor;
        this.loadMoreCallback = loadMoreCallback;
        this.lastItemIndex = lastItemIndex;
    }

    @Override
    protected void computeSize() {

        String longest = mXAxis.getLongestLabel();

        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());

        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, longest);

        float labelWidth = labelSize.width;
        // The height of the glyph Q serves as the height of one text row for both the label and
        // the indicator space.
        float labelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");

        // reserve extra room below the labels for the selection indicator
        indicatorHeight = labelHeight * 3.5f;

        // The indicator height is passed in place of the label height, so the height used for axis
        // layout covers 3.5 rows instead of one.
        FSize labelRotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(
                labelWidth,
                indicatorHeight,
                mXAxis.getLabelRotationAngle());

        mXAxis.mLabelWidth = Math.round(labelWidth);
        mXAxis.mLabelHeight = Math.round(labelHeight);
        mXAxis.mLabelRotatedWidth = Math.round(labelRotatedSize.width);
        mXAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.height);

        // Both FSize objects go back to the library pool, so they must not be read after these
        // calls.
        FSize.recycleInstance(labelRotatedSize);
        FSize.recycleInstance(labelSize);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Holds interleaved x,y pairs for pointValuesToPixel; only the x slots are filled, so the
        // y values stay 0.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // The load-more checks sit inside the per-label loop, so one draw pass can fire each
            // callback once for every visible label, and again on every redraw. Receivers must
            // tolerate these repeats.
            if (mViewPortHandler.isInBoundsX(x)) {

                // Tests the first entry of the whole axis, not the current label, so any visible
                // label triggers the call while entry 0 exists.
                if (mXAxis.mEntries[0] == 0f) {
                    loadMoreCallback.loadMorePrevious();
                }

                boolean containsLastIndex = false;

                // Scans every computed entry, visible or not, for an exact match with
                // lastItemIndex.
                for (float entry : mXAxis.mEntries) {
                    if (entry == lastItemIndex) {
                        containsLastIndex = true;
                        break;
                    }
                }

                if (containsLastIndex) {
                    loadMoreCallback.loadMoreNext();
                }

                ValueFormatter formatter = mXAxis.getValueFormatter();

                // The text is formatted from the raw entry even when centering is on, so label
                // text and selection follow the entries rather than the centred positions.
                String label = formatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                // The cast truncates, so an entry of 2.7 matches selectedIndex 2.
                int currentIndex = (int)mXAxis.mEntries[i / 2];
                int currentColor = getColorForXValue(currentIndex);

                mAxisLabelPaint.setColor(currentColor);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        // Example: with width 60, offsetRight 20, x 380 and chart width 400, 60 >
                        // 40 and 440 > 400, so x becomes 350.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping of the first
                    } else if (i == 0) {

                        // The first label always shifts right by half its width when clipping
                        // avoidance is enabled.
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);

                // draw the selection indicator below the selected label
                if (currentIndex == selectedIndex) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(selectedColor);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(4f);
                    c.drawLine(x, pos + indicatorHeight * 0.45f, x, pos + indicatorHeight, paint);
                    c.drawOval(x - indicatorHeight * 0.11f, pos + indicatorHeight * 0.45f, x + indicatorHeight * 0.11f, pos + indicatorHeight * 0.66f, paint);
                }
            }
        }
    }

    private int getColorForXValue(int xValue) {
        // Any unselected label falls back to the axis text colour.
        return (xValue == selectedIndex) ? selectedColor : mAxis.getTextColor();
    }

    /**
     * Only stores the index; nothing redraws here, so the chart must be redrawn before the new
     * highlight appears.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public interface LoadMoreCallback {
        void loadMoreNext();
        void loadMorePrevious();
    }
}
