/*
 * Timespans the stats chart can show. Each value pairs a SimpleDateFormat pattern, used for the
 * best and worst dates, with the string resource of its name, used in the no-data text.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import com.melsario.myzoneble.R;

public enum StatsTimespanType {
    WEEK("EEE", R.string.week),
    MONTH("dd MMM", R.string.month),
    YEAR("MMM yyyy", R.string.year),
    /**
     * TOTAL uses the same date pattern as YEAR and has no name resource (0), so callers must not
     * resolve its name.
     */
    TOTAL("MMM yyyy", 0);

    private int timespanStringRes;
    private String dateFormatPattern;

    StatsTimespanType(String dateFormatPattern, int timespanTypeStringRes) {
        this.dateFormatPattern = dateFormatPattern;
        timespanStringRes = timespanTypeStringRes;
    }

    public int getTimespanStringRes() {
        return timespanStringRes;
    }

    public String getDateFormatPattern() {
        return dateFormatPattern;
    }
}
