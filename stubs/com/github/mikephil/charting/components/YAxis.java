// Stand-in for MPAndroidChart (com.github.mikephil.charting): a y axis on the left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    /**
     * Fixed at 10 percent with no setter here; the library lets setSpaceTop change it.
     */
    private final float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Extra room below the lowest value, in percent of the range. */
    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    /**
     * Ignored here; the library stores it and draws a line at zero.
     */
    public void setDrawZeroLine(boolean enabled) {
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - (range / 100f) * mSpaceBottom;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + (range / 100f) * mSpaceTop;
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }
}
