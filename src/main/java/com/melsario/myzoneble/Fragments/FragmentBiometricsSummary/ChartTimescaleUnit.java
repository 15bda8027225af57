/*
 * Time ranges for the summary charts, each holding its span in days as a float; TOTAL holds -1
 * instead of a day count.
 */
package com.melsario.myzoneble.Fragments.FragmentBiometricsSummary;

public enum ChartTimescaleUnit {
    WEEK(7),
    MONTH(30),
    YEAR(365),
    TOTAL(-1);


    private float daysRange;

    ChartTimescaleUnit(float daysRange) {
        this.daysRange = daysRange;
    }

    public float getDaysRange() {
        return daysRange;
    }
}
