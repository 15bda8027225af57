/*
 * Derives the summary figures for a line chart from the first data set of a LineData and a
 * timescale: start and end date labels and start and end y values. The constructor computes the
 * dates first and then the two values; each uses the timescale's days range. The end date is
 * always today. The start date counts back from today by the range, or by the span of the entries'
 * x values. The x values are treated as day counts, since their differences are subtracted as
 * days.
 */
package com.melsario.myzoneble.Utils;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.ChartTimescaleUnit;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChartDataValuesExtractor {
    private LineData data;
    private ChartTimescaleUnit  timespan;
    private String startDateString;
    private String endDateString;
    private float startValue;
    private float endValue;

    public LineData getData() {
        return data;
    }

    public ChartTimescaleUnit getTimespan() {
        return timespan;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public float getStartValue() {
        return startValue;
    }

    public float getEndValue() {
        return endValue;
    }

    public ChartDataValuesExtractor(LineData data, ChartTimescaleUnit timespan) {
        this.data = data;
        this.timespan = timespan;
        calculateValues();
        startValue = calculateStartValue();
        endValue = calculateEndValue();
    }

    private void calculateValues() {
        calculateStartDate();
        calculateEndDate();
    }

    /**
     * Walks back from the last entry to the latest entry whose x is at or below lastX minus the
     * range, stopping at the first entry. Example: x = 0, 5, 10, 20 with a range of 7 gives ref
     * 13, and the result is y at x = 10. TOTAL has no range and reaches back to the first entry.
     * One entry returns its y, and no entries return 0.
     */
    private float calculateStartValue() {
        if(data.getDataSets().size() > 0) {
            ILineDataSet set = data.getDataSets().get(0);
            int currentIndex = set.getEntryCount() - 1;
            // For TOTAL the reference is the first entry's x, so the walk below runs back to the
            // first entry whose x is not above it.
            float refValue = timespan == ChartTimescaleUnit.TOTAL ? set.getEntryForIndex(0).getX() : set.getEntryForIndex(currentIndex).getX() - timespan.getDaysRange();

            if (currentIndex == 0)
                return set.getEntryForIndex(0).getY();
            else if (currentIndex < 0)
                return 0;
            else {
                currentIndex--;

                while (currentIndex >= 0) {
                    float currentRefValue = set.getEntryForIndex(currentIndex).getX();

                    // The index check stops the walk at the first entry even when its x is still
                    // above the reference.
                    if (currentRefValue > refValue && currentIndex != 0)
                        currentIndex--;
                    else
                        return set.getEntryForIndex(currentIndex).getY();
                }
            }
        }
        return 0;
    }

    /**
     * There is no emptiness check here: at least one data set with at least one entry is required,
     * or this throws.
     */
    private float calculateEndValue() {
        // The index comes from the first set's own entry count.
        return data.getDataSets().get(0).getEntryForIndex(data.getDataSets().get(0).getEntryCount() - 1).getY();
    }

    private void calculateStartDate(){
        Date date = new Date();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

        if(data.getDataSets().size() > 0) {
            Calendar cal = Calendar.getInstance();
            ILineDataSet set = data.getDataSets().get(0);
            // x values are truncated to int, so fractional days are dropped before the span is
            // taken.
            int first = (int) set.getEntryForIndex(0).getX();
            int last = (int) set.getEntryForIndex(set.getEntryCount() - 1).getX();
            // Example: first x 3, last x 40 and a range of 7 count back 7 days; TOTAL, or a first
            // x not below the last, counts back last minus first, here 37.
            int daysToSubstract = (timespan == ChartTimescaleUnit.TOTAL || first >= last) ? last - first : (int) timespan.getDaysRange();
            cal.add(Calendar.DAY_OF_MONTH, -daysToSubstract);
            date = cal.getTime();
        }

        // With no data sets, the start date stays today, in the locale's medium date style.
        startDateString = df.format(date);
    }

    private void calculateEndDate(){
        Date date = Calendar.getInstance().getTime();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        endDateString = df.format(date);
    }


}
