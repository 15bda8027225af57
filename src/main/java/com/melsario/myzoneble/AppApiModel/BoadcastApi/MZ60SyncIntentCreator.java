/*
 * Packs a user profile and the device's current local time into two byte arrays for an MZ60 sync.
 * createBytes parses myDate as yyyy-MM-dd into day, month and split year bytes, reads the clock,
 * clamps weight and height to unit-dependent ranges, and splits each into a low and high byte. The
 * first array holds the clock, time-format flag and parsed day and month. The second holds the
 * year, a units and sex byte, weight, height and heart rates.
 */
package com.melsario.myzoneble.AppApiModel.BoadcastApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MZ60SyncIntentCreator {

    public byte[][] createBytes(String myDate, int kg, int cm, int maxHr, int restingHr, boolean is12HrFormat, boolean isInMetricUnits, boolean isMale) {
        DateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        byte day = 0, month = 0, yearFirstTwoDigits = 0, yearLastTwoDigits = 0;
        Date date;
        try {
            // On a parse failure the stack trace is printed and day, month and both year bytes
            // stay 0, but both packets are still built; for example "1985-07-23" yields 23, 7, 19
            // and 85.
            date = formater.parse(myDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            day = ((byte) cal.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
            month = (byte) (cal.get(Calendar.MONTH) + 1);
            yearFirstTwoDigits = (byte) (cal.get(Calendar.YEAR) / 100);
            yearLastTwoDigits = (byte) (cal.get(Calendar.YEAR) % 100);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar now = Calendar.getInstance();


        byte bleSec0_59 = (byte) now.get(Calendar.SECOND);
        byte bleMin0_59 = (byte) now.get(Calendar.MINUTE);
        byte bleHour0_23 = (byte) now.get(Calendar.HOUR_OF_DAY);
        byte bleDate1_31 = (byte) now.get(Calendar.DAY_OF_MONTH);
        // For example 2024 gives 24.
        byte bleYear2000 = (byte) (now.get(Calendar.YEAR) - 2000);
        byte bleMonth1_12 = (byte) (now.get(Calendar.MONTH) + 1);
        // 1 selects the 24 hour clock
        byte dbTimeFormat12or24Hour = (byte) (is12HrFormat ? 0 : 1);
        // Metric limits are 20 to 200 and 120 to 250; otherwise 44 to 441 and 47 to 78, so a
        // metric weight of 250 is sent as 200.
        kg = clampValue(kg, isInMetricUnits ? 20 : 44, isInMetricUnits ? 200 : 441);
        cm = clampValue(cm, isInMetricUnits ? 120 : 47, isInMetricUnits ? 250 : 78);
        // Low byte goes first; a clamped 441 (0x1B9) becomes 0xB9 then 0x01.
        byte bleWeightLow = (byte) (kg & 0xFF);
        byte bleWeightHigh = (byte) ((kg >> 8) & 0xFF);
        byte bleHeightLow = (byte) (cm & 0xFF);
        byte bleHeightHigh = (byte) ((cm >> 8) & 0xFF);

        // Index 16 is 8 plus the format flag, giving 8 for 12-hour and 9 for 24-hour time.
        final byte[] x = new byte[]{0x11, 0x0a, (byte) 0xfe, (byte) 0xa2, 0x74, 0x69, 0x00, 0x10, 0x0a, (byte) (bleSec0_59), (byte) (bleMin0_59), (byte) (bleHour0_23), (byte) (bleDate1_31), (byte) (bleMonth1_12), (byte) (bleYear2000), 0x14, (byte) (8 + dbTimeFormat12or24Hour), day, month};
        // The year is sent last two digits first; maxHr and restingHr keep only their low 8 bits,
        // so 190 is sent as 0xBE.
        final byte[] v = new byte[]{0x0E, 0x0A, (byte) 0xfe, (byte) 0xa2, 0x74, 0x69, 0x01, yearLastTwoDigits, yearFirstTwoDigits, createUnitsByte(isInMetricUnits, isMale), bleWeightLow, bleWeightHigh, bleHeightLow, bleHeightHigh, (byte) maxHr, (byte) restingHr};
        return new byte[][]{x, v};
    }

    /**
     * Returns min below the range and max above it; the result is only meaningful when min is at
     * most max.
     */
    int clampValue(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }


    /**
     * Metric sets bits 0 and 1 (value 3) and imperial sets neither; female adds bit 3 (value 8),
     * so metric female gives 11 and imperial male gives 0.
     */
    byte createUnitsByte(boolean isInMetricUnits, boolean isMale) {
        byte imperialUnits = (byte) (isInMetricUnits ? 1 : 0);
        byte metricUnits = (byte) (isInMetricUnits ? 2 : 0);
        byte male = (byte) ((byte) (isMale ? 0 : 1) << 3);
        return (byte) (imperialUnits + metricUnits + male);
    }

    byte[] splitIntoTwoBytes(int value) {
        // Only values above 0xFFFF are capped; the low byte comes first, so 300 gives 0x2C then
        // 0x01.
        if(value > 0xFFFF){
            value = 0xFFFF;
        }
        byte first = (byte) ( value& 0xFF);
        byte second = (byte) ((value >> 8) & 0xFF);
        return new byte[]{first, second};
    }


}
