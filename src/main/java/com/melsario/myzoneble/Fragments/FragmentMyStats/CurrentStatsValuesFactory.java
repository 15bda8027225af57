/*
 * Builds the CurrentStatsValues shown for a chosen timespan and unit. MZ_MOTION gets three
 * built-in dated values. Every other unit restores the stored MyStats, picks the entry list for
 * the timespan, keeps at most as many leading entries as units of the current period have elapsed,
 * and reads each entry's value in the chosen unit. It returns null when no MyStats is available
 * after restoring, and createBarData turns that null into an empty chart.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.MyStats.MyStats;
import com.melsario.myzoneble.ViewModels.MyStats.MyStatsEntry;
import com.melsario.myzoneble.ViewModels.MyStats.MyStatsValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class CurrentStatsValuesFactory {

    public CurrentStatsValues getCurrentValues(StatsTimespanType timespanType , StatsUnitType unitType){

        // MZ_MOTION uses fixed sample values
        if(unitType == StatsUnitType.MZ_MOTION){
            ArrayList<Date> dates = new ArrayList<Date>();
            for(int i=1;i<=3 ; i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(2018, 11, i);
                Date dateValue = calendar.getTime();
                dates.add(dateValue);
            }

            Integer[] integers = new Integer[]{403,120,104};
            ArrayList<Integer> values  = new ArrayList<>(Arrays.asList(integers));

            return new CurrentStatsValues(dates, values);
        }

        StateManager.restoreMyStats();
        if(MyStats.getInstance().get() == null) return null;

        ArrayList<MyStatsEntry> statsEntriesList = extractEntry(timespanType);

        ArrayList<Date> dates = new ArrayList<Date>();
        ArrayList<Integer> values = new ArrayList<>();
        // Only the first entries are taken: on day 10 of a month, a month list of 31 entries
        // yields 10. TOTAL is uncapped because its limit is Integer.MAX_VALUE.
        int iterationLimit = Math.min(getTimeUnitLimit(timespanType), statsEntriesList.size());

        for(int i=0;i<iterationLimit ; i++) {
            dates.add(statsEntriesList.get(i).getDate());
                values.add(extractValue(statsEntriesList.get(i).getValue(), unitType));
        }

        return new CurrentStatsValues(dates, values);
    }

    /**
     * Units without a case here read as 0.
     */
    private Integer extractValue(MyStatsValue value, StatsUnitType unitType) {
          switch (unitType) {
              case MEPS:
                  return value.getMeps();
              case CALORIES:
                  return value.getCalories();
              case MOVES:
                  return value.getMoves();
              default:
                  return 0;
          }
    }

    /**
     * Returns null for a timespan with no case.
     */
    private ArrayList<MyStatsEntry> extractEntry(StatsTimespanType timespanType){
        switch(timespanType) {
            case WEEK:
                return MyStats.getInstance().get().getWeek();
            case MONTH:
                return MyStats.getInstance().get().getMonth();
            case YEAR:
                return MyStats.getInstance().get().getYear();
            case TOTAL:
                return MyStats.getInstance().get().getTotal();
        }
        return null;
    }

    // number of elapsed units in the current period, with weeks starting on Monday
    private int getTimeUnitLimit (StatsTimespanType timespanType){
        Date currentDate = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(currentDate);

        switch(timespanType){
            case WEEK:
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; shifting by 2 makes Monday
                // give 1 and Sunday give modulo(-1, 7) + 1 = 7.
                return modulo(cal.get(Calendar.DAY_OF_WEEK) - 2, 7) + 1;
            case MONTH:
                return cal.get(Calendar.DAY_OF_MONTH);
            case YEAR:
                // Calendar.MONTH is zero-based, so March (2) gives 3.
                return cal.get(Calendar.MONTH) + 1;

        }

        return Integer.MAX_VALUE;
    }

    /**
     * Unlike %, the result is never negative for a positive m: -1 % 7 is -1, while (-1 + 7) % 7 is
     * 6.
     */
    private int modulo(int c, int m) {
        return (c % m + m) % m;
    }

}
