// Stand-in for MPAndroidChart (com.github.mikephil.charting): maps chart values to pixels in the
// content area, for the visible x range and one axis's y range.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin = 0f;
    private float xRange = 1f;
    private float yMin = 0f;
    private float yRange = 1f;
    private boolean horizontal = false;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** With horizontal set, x runs down the content area and y runs to the right. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean horizontal) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
        this.horizontal = horizontal;
    }

    public float xToPixel(float x) {
        float f = (x - xMin) / xRange;
        return horizontal ? mViewPortHandler.contentTop() + f * mViewPortHandler.contentHeight()
                : mViewPortHandler.contentLeft() + f * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        float f = (y - yMin) / yRange;
        return horizontal ? mViewPortHandler.contentLeft() + f * mViewPortHandler.contentWidth()
                : mViewPortHandler.contentBottom() - f * mViewPortHandler.contentHeight();
    }

    /** Converts interleaved x, y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i];
            float y = pts[i + 1];
            if (horizontal) {
                pts[i] = yToPixel(y);
                pts[i + 1] = xToPixel(x);
            } else {
                pts[i] = xToPixel(x);
                pts[i + 1] = yToPixel(y);
            }
        }
    }

    /** The x value under a touch point. */
    public float pixelToXValue(float px, float py) {
        float f = horizontal ? (py - mViewPortHandler.contentTop()) / Math.max(1f, mViewPortHandler.contentHeight())
                : (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth());
        return xMin + f * xRange;
    }
}
