/*
 * Date text helpers. They build a zero-padded "year-month-day hour:minute:second" string from a
 * Calendar and reformat such a string as "day, short month, year, two spaces, hour:minute". They
 * also give locale month and weekday names and the number of days in a month using Joda-Time. The
 * name helpers take zero-based month indexes, while getDaysInMonth takes months numbered from 1.
 */
package com.melsario.myzoneble.Utils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateUtil {
    public static String getIsoTimeString(Calendar calendar) {
        // Calendar.MONTH counts from 0, so 1 is added: March gives 2 and prints as "03".
        return calendar.get(Calendar.YEAR) + "-" +
                String.format("%02d", calendar.get(Calendar.MONTH) + 1) + "-" +
                String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)) + " " +
                String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                String.format("%02d", calendar.get(Calendar.MINUTE)) + ":" +
                String.format("%02d", calendar.get(Calendar.SECOND));
    }

    /**
     * Expects a date part and a time part separated by one space, using "-" and ":" as separators;
     * anything else throws from indexing or parsing. Only an empty input is handled, returning an
     * empty string.
     */
    public static String convertDayTime(String time) {
        if (time.isEmpty()) return "";

        String[] bothTime = time.split(" ");
        String[] days = bothTime[0].split("-");
        String[] clocks = bothTime[1].split(":");

        int month = Integer.parseInt(days[1]) - 1;

        // Seconds are dropped. Example: a month part of "03" becomes index 2, so the short name
        // for March is used.
        return days[2] + " " + getMonthShortName(month) + " " + days[0] + "  " + clocks[0] + ":" + clocks[1];
    }

    public static String getMonthName(int monthNumber) {
        // monthNumber is zero-based, and only the first letter of the locale's name is uppercased.
        final String RET = new DateFormatSymbols(Locale.getDefault()).getMonths()[monthNumber];
        return RET.substring(0, 1).toUpperCase() + RET.substring(1);
    }

    public static String getMonthShortName(int monthNumber) {
        return new DateFormatSymbols(Locale.getDefault()).getShortMonths()[monthNumber];
    }

    public static String getWeekdayShortName(int dayNumber) {
        // getShortWeekdays is indexed by Calendar.SUNDAY (1) through SATURDAY (7) with an empty
        // entry at 0, so dayNumber 0 gives Sunday.
        return new DateFormatSymbols(Locale.getDefault()).getShortWeekdays()[dayNumber + 1];
    }

    public static int getDaysInMonth(int year, int monthNumber) {
        // Joda months run 1 to 12, so monthNumber 2 gives 28 or 29 depending on the year.
        DateTime dt = new DateTime(year, monthNumber, 1, 1, 0);
        return dt.dayOfMonth().getMaximumValue();
    }
}
