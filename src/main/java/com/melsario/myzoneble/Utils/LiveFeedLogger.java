/*
 * An eagerly created singleton that writes every live_feed row to logcat under the tag
 * "dblogging", oldest first. Each line shows the row's time as a short-date, long-time string,
 * along with its belt number and processed flag.
 */
package com.melsario.myzoneble.Utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.DateFormat;
import java.util.Date;

public class LiveFeedLogger {
    private static LiveFeedLogger instance = new LiveFeedLogger();
    public static LiveFeedLogger getInstance() {
        return instance;
    }

    private LiveFeedLogger() {

    }

    public void logLiveFeed(SQLiteDatabase database) {
        Cursor c = database.rawQuery("Select time_created,belt_number,processed from live_feed ORDER BY time_created ASC", null);
        int time_created, belt_number, processed;
        // One Date object is reused and reset for every row.
        Date date = new Date();
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);
        while(c.moveToNext()) {
            time_created = c.getInt(0);
            belt_number = c.getInt(1);
            processed = c.getInt(2);

            // time_created holds seconds. It is cast to long before the multiply because, for
            // example, 3,000,000 * 1000 = 3,000,000,000 would overflow int.
            date.setTime((long)time_created*1000);
            String dateString = df.format(date);
            Log.d("dblogging", "time: " + dateString + ", belt=" + belt_number + ", processed=" + processed);
        }
        c.close();
    }
}
