/*
 * Builds the chart for one body-metric history: a line of values with a filled area, one bar per
 * recorded day, and the date labels for the x axis. createDataSet cleans a copy of the entries in
 * a fixed order: clamp invalid values, sort by date, keep one entry per day. It keeps those as the
 * bar values and appends a copy of the last value dated today for the line. It converts weight or
 * height to imperial units when the user's flags ask for it. Both series are then placed on an x
 * axis counted in calendar days, with the last date at minLabelCount - 1. prepareChartData styles
 * them and writes labels that count back one day per slot from the last date.
 */
package com.melsario.myzoneble.Fragments.FragmentBiometricsSummary;

import android.graphics.Color;
import android.util.Pair;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter.BodymetricsHistoryAdapterData;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory;
import com.melsario.utils.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

public class BodymetricSummaryDataProcessor {

    /**
     * Returns null when the history has no entries or conversion leaves nothing; adapterData
     * supplies the target category for unit conversion and whether a falling value counts as good
     * for the bar colours.
     */
    public Pair<CombinedData, String[]> createDataSet(BodymetricsKeyHistory bodymetricsKeyHistory, int minLabelCount, BodymetricsHistoryAdapterData adapterData)
    {
        Pair<CombinedData, String[]> pair = null;
        if(bodymetricsKeyHistory.getEntries() == null || bodymetricsKeyHistory.getEntries().size() == 0)
        {
            return null;
        }
        ArrayList<BodymetricsHistoryEntry> entries = new ArrayList<>();
        entries.addAll(bodymetricsKeyHistory.getEntries());
        ArrayList<BodymetricsHistoryEntry> realEntries = new ArrayList<>();
        // The order matters: null dates must be filled before sortByDate compares them, and
        // removeDailyDuplicates only compares neighbours, which needs sorted input.
        fixInvalidEntries(entries);
        sortByDate(entries);
        removeDailyDuplicates(entries);
        // Snapshot taken before the today entry is added, so the bars show only recorded days
        // while the line extends to today.
        realEntries.addAll(entries);
        addTodayIfMissing(entries);
        ArrayList<BodymetricsHistoryEntry> convertedEntries = recalculateForImperials(entries,adapterData.getTargetCategory());
        realEntries=recalculateForImperials(realEntries,adapterData.getTargetCategory());
        if(convertedEntries == null || convertedEntries.size()==0)
        {
            return null;
        }
        final ChartEntriesData chartEntriesData = new ChartEntriesData(convertedEntries);

        final ChartBarEntriesData chartBarEntriesData = new ChartBarEntriesData(realEntries);
        ChartEntriesData cd = chartEntriesData.invoke(minLabelCount);
        Date lastDate = entries.get(entries.size()-1).getDate();
        // lastDate comes from the list that may end with today's filler, so the bars are offset
        // onto the same x axis as the line. For example, with minLabelCount 7, a first entry on
        // day 0 and today on day 10, both series start at x = 6 - 10 = -4 and today lands at x =
        // 6.
        ChartBarEntriesData bd = chartBarEntriesData.invoke(minLabelCount,lastDate);
        pair = prepareChartData(convertedEntries, cd, bd, minLabelCount,adapterData);
        return pair;
    }

    /**
     * For WEIGHT with the weight flag 1, values are multiplied by 2.20462, e.g. 80 becomes 176.37.
     * For HEIGHT with the height flag 1, they are multiplied by 0.393701 (cm to inches). Any other
     * case returns the input list itself.
     */
    private ArrayList<BodymetricsHistoryEntry> recalculateForImperials(ArrayList<BodymetricsHistoryEntry> entries, BiometricUnitTypes.TargetCategory category) {
        StateManager.restoreBiometrics();
        ArrayList<BodymetricsHistoryEntry> newEntries = new ArrayList<>();
        // on failure the partially converted list is returned
        ArrayList<BodymetricsHistoryEntry> ret = newEntries;
        try
        {
            BodymetricsHistoryEntry tmp;

            tmp = new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel(new JSONObject()));
            if(category == BiometricUnitTypes.TargetCategory.WEIGHT && Biometrics.getInstance().get().getWeightFlag() == 1)
            {
                for(BodymetricsHistoryEntry entry : entries)
                {
                    // A new entry per value, so the entry objects shared by entries and
                    // realEntries are never scaled in place, and converting both lists converts no
                    // entry twice.
                    tmp = new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel(new JSONObject()));
                    tmp.setDate(entry.getDate());
                    tmp.setValue(entry.getValue() * 2.20462);
                    newEntries.add(tmp);
                }
                ret = newEntries;
            }else if(category == BiometricUnitTypes.TargetCategory.HEIGHT && Biometrics.getInstance().get().getHeightFlag() == 1) {
                for (BodymetricsHistoryEntry entry : entries)
                {
                    tmp = new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel(new JSONObject()));
                    tmp.setDate(entry.getDate());
                    tmp.setValue(entry.getValue() * 0.393701);
                    newEntries.add(tmp);
                }
                ret = newEntries;
            } else {
                ret = entries;
            }


        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    private synchronized Pair<CombinedData, String[]> prepareChartData(ArrayList<BodymetricsHistoryEntry> entries, ChartEntriesData cd, ChartBarEntriesData bd, int labelsCount, BodymetricsHistoryAdapterData adapterData)
    {
        // line series with filled area under the line
        LineDataSet set1 = new LineDataSet(cd.getChartEntries(), "Label1");
        set1.setDrawValues(false);
        set1.setLabel("");
        set1.setDrawFilled(true);
        set1.setCircleRadius(1f);
        set1.setDrawCircleHole(false);
        set1.setFillDrawable(MZApplication.getContext().getResources().getDrawable(R.drawable.history_chart_gradient));
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightColor(Color.RED);
        set1.setColor(Color.RED);
        set1.setLineWidth(3.0f);
        set1.setCircleColor(Color.WHITE);

        // bar series
        BarDataSet barset1 = createBarDataSet(bd,adapterData);

        final DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        final Calendar cal = Calendar.getInstance();
        // Labels count back from the last line date, which is today whenever addTodayIfMissing
        // appended its entry.
        cal.setTime(entries.get(entries.size() - 1).getDate());
        String[] labels;
        if (entries.size() <= 1) {
            labels = new String[1];
            labels[0] = df.format(cal.getTime());
        } else {
            // The array takes the largest of the line count, the bar count and labelsCount. For
            // example, labelsCount 7 with 4 line and 3 bar entries gives 7 labels, with labels[6]
            // the last date and labels[0] six days before it.
            int maxSize = Math.max(Math.max(cd.getChartEntries().size(), bd.entries.size()), labelsCount);
            labels = new String[maxSize];
            for (int i = maxSize - 1; i >= 0; i--) {
                labels[i] = df.format(cal.getTime());
                cal.add(Calendar.DATE, -1);
            }
        }
        CombinedData data = new CombinedData();
        data.setData(new BarData(barset1));
        data.setData(new LineData(set1));
        return new Pair<>(data, labels);
    }

    /**
     * Colours each bar by comparing it with the previous bar. A rise when decreasing is good, or a
     * fall when it is not, gets the negative colour; ties and the first bar get the positive
     * colour. For example, with decreasing good and values 80, 82, 81 the colours are positive,
     * negative, positive.
     */
    private BarDataSet createBarDataSet(ChartBarEntriesData bd, BodymetricsHistoryAdapterData adapterData) {
        BarDataSet barset1 = new BarDataSet(bd.getChartEntries(), "Label1");
        barset1.setDrawValues(false);
        barset1.setLabel("");
        barset1.setValueTextColor(Color.WHITE);
        barset1.setHighLightColor(Color.RED);

        int[] colors = new int[bd.getChartEntries().size()];
        int colorNegative  = MZApplication.getContext().getResources().getColor(R.color.biometrics_summary_chart_bar_negative);
        // colors[0] is assigned here, since the loop starts at index 1.
        int colorPositive = colors[0]= MZApplication.getContext().getResources().getColor(R.color.biometrics_summary_chart_bar_positive);
        bd.getChartEntries();
        for(int i = 1; i< bd.getChartEntries().size(); i++)
        {
            if((bd.getChartEntries().get(i).getY() > bd.getChartEntries().get(i-1).getY() && adapterData.isDecreasingGood())
                    || (bd.getChartEntries().get(i).getY() < bd.getChartEntries().get(i-1).getY() && !adapterData.isDecreasingGood()))
            {
                colors[i] = colorNegative;
            } else
            {
                colors[i] = colorPositive;
            }
        }
        barset1.setColors(colors);
        barset1.setHighlightEnabled(true);
        return barset1;
    }

    /**
     * Appends an entry dated now that repeats the last value when the last entry does not fall on
     * today's calendar date (year, month and day in the device time zone).
     */
    private void addTodayIfMissing(ArrayList<BodymetricsHistoryEntry> entries) {
        Calendar cd = Calendar.getInstance();
        Logger.log_dagger("I'm here "+entries.size());
        Calendar last = null;
        try
        {
            // With an empty list the date falls back to now, so today counts as present and
            // nothing is appended.
            Date date = entries.size() > 0 ? entries.get(entries.size() - 1).getDate() : new Date();
            last = Calendar.getInstance();
            last.setTime(date);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        if(!(cd.get(Calendar.YEAR) == last.get(Calendar.YEAR) && cd.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH) && cd.get(Calendar.MONTH) == last.get(Calendar.MONTH)))
        {
            BodymetricsHistoryEntry tmp = null;
            try
            {
                tmp = new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel(new JSONObject()));
                tmp.setDate(new Date());
                tmp.setValue(entries.get(entries.size() - 1).getValue());
                entries.add(tmp);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts calendar days, not elapsed time: each date's local year, month and day are set on a
     * UTC DateTime that keeps the current time of day, and the whole-day counts since the epoch
     * are subtracted. So 23:00 on one day and 01:00 the next give 1, and the result is negative
     * when end is before start.
     */
    public long getDaysBetweenDates(Date start, Date end)
    {
        long dayCount;
        long startDays;
        long endDays;

        // The + 1900 and + 1 undo the year and zero-based month offsets of Date's getters.
        startDays = (DateTime.now(DateTimeZone.UTC).withDate(start.getYear() + 1900, start.getMonth() + 1, start.getDate()).getMillis() / (1000 * 60 * 60 * 24L));
        endDays = (DateTime.now(DateTimeZone.UTC).withDate(end.getYear() + 1900, end.getMonth() + 1, end.getDate()).getMillis() / (1000 * 60 * 60 * 24L));
        dayCount = endDays - startDays;
        return  dayCount;
    }

    /**
     * Unlike getDaysBetweenDates, this truncates elapsed milliseconds, so first and last entries
     * 23 hours apart give 0; it expects a non-empty list ordered by date.
     */
    public long getDaysBetweenFirstAndLast(ArrayList<BodymetricsHistoryEntry> entries) {
        Date date = entries.get(0).getDate();
        long timeDiff = entries.get(entries.size()-1).getDate().getTime() - date.getTime();
        return TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    /**
     * Sorts ascending by date; equal dates compare as 0 and keep their order, since
     * Collections.sort is stable. Dates must be non-null, which fixInvalidEntries ensures in
     * createDataSet.
     */
    public void sortByDate(ArrayList<BodymetricsHistoryEntry> entries) {
        Collections.sort(entries, new Comparator<BodymetricsHistoryEntry>() {
            public int compare(BodymetricsHistoryEntry o1, BodymetricsHistoryEntry o2) {
                if (o1.getDate().before(o2.getDate())) {
                    return -1;
                } else if (o2.getDate().before(o1.getDate())) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Entries are changed in place: a missing date becomes now and a negative value becomes 0.0;
     * other values are left as they are.
     */
    public void fixInvalidEntries(ArrayList<BodymetricsHistoryEntry> entries) {
        BodymetricsHistoryEntry entry;
        for (int i = entries.size() - 1; i >= 0; i--) {
            entry = entries.get(i);
            Date date = entry.getDate();
            if (date == null) {
                date = new Date();
                entry.setDate(date);
            }
        }
        for (int i = entries.size() - 1; i >= 0; i--) {
            entry = entries.get(i);
            double value = entry.getValue();
            if (value < 0) {

                entry.setValue(0.0);
            }
        }
    }

    /**
     * Expects a list sorted by date and compares each entry with the next one; when both fall on
     * the same calendar day the earlier one is removed, so the latest entry of each day survives.
     * For example, 08:00 and 20:00 on one day followed by the next day leaves the 20:00 entry and
     * the next day's.
     */
    public void removeDailyDuplicates(ArrayList<BodymetricsHistoryEntry> entries) {
        if (entries.size() > 1) {
            Date date, date2;
            Calendar cal1, cal2;
            // Walking backwards means that after removing index i, index i holds the surviving
            // later entry, which the next step compares with i - 1.
            for (int i = entries.size() - 2; i >= 0; i--) {
                date = entries.get(i).getDate();
                date2 = entries.get(i + 1).getDate();
                if (date == null || date2 == null) {
                    continue;
                }
                cal1 = Calendar.getInstance();
                cal2 = Calendar.getInstance();
                cal1.setTime(date);
                cal2.setTime(date2);
                if (cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)
                        && cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH)
                        && cal2.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH)) {
                    entries.remove(i);
                }
            }
        }
    }

    /**
     * Maps line entries to chart points: the offset is minLabelCount - 1 minus the span from first
     * to last entry, and each x is that offset plus the entry's day offset from the first, so the
     * last entry sits at minLabelCount - 1. For example, minLabelCount 5 and entries on days 0, 2,
     * 3 give x values 1, 3, 4.
     */
    class ChartEntriesData {
        private ArrayList<BodymetricsHistoryEntry> entries;
        private ArrayList<Entry> chartEntries;
        private int daysDiff;

        public ChartEntriesData(ArrayList<BodymetricsHistoryEntry> entries) {
            this.entries = entries;
        }

        public ArrayList<Entry> getChartEntries() {
            return chartEntries;
        }

        /**
         * Requires a non-empty list ordered by date; getChartEntries returns null until invoke has
         * run.
         */
        public ChartEntriesData invoke(int minLabelCount) {
            int labelsOffset = minLabelCount - 1;
            labelsOffset -= (int) getDaysBetweenDates(entries.get(0).getDate(), entries.get(entries.size() - 1).getDate());
            chartEntries = new ArrayList<>();
            chartEntries.add(new Entry(labelsOffset, (float) entries.get(0).getValue()));
            daysDiff = 0;
            for (int i = 1; i < entries.size(); i++) {
                daysDiff = (int) getDaysBetweenDates(entries.get(0).getDate(), entries.get(i).getDate());
                chartEntries.add(new Entry(labelsOffset + daysDiff, (float) entries.get(i).getValue()));
            }
            return this;
        }
    }
    /**
     * Places bars by day in the same way, except the span is measured to lastDate, which may be
     * later than the last bar. Bars therefore line up with the line points of the same day and
     * leave a gap before the last slot.
     */
    class ChartBarEntriesData {
        private ArrayList<BodymetricsHistoryEntry> entries;
        private ArrayList<BarEntry> chartEntries;
        private int daysDiff;

        public ChartBarEntriesData(ArrayList<BodymetricsHistoryEntry> entries) {
            this.entries = entries;
        }

        public ArrayList<BarEntry> getChartEntries() {
            return chartEntries;
        }

        public ChartBarEntriesData invoke(int minLabelCount, Date lastDate) {
            int labelsOffset = minLabelCount - 1;
            labelsOffset -= (int) getDaysBetweenDates(entries.get(0).getDate(), lastDate);
            chartEntries = new ArrayList<>();
            chartEntries.add(new BarEntry(labelsOffset, (float) entries.get(0).getValue()));
            daysDiff = 0;
            for (int i = 1; i < entries.size(); i++) {
                daysDiff = (int) getDaysBetweenDates(entries.get(0).getDate(), entries.get(i).getDate());
                chartEntries.add(new BarEntry(labelsOffset + daysDiff, (float) entries.get(i).getValue()));
            }
            return this;
        }
    }
}
