/*
 * Saves a log line, stamped with the current time in milliseconds, to the Room logs table from an
 * AsyncTask background thread.
 */
package com.melsario.myzoneble.Utils;

import android.os.AsyncTask;

import com.melsario.myzoneble.Room.Logs;
import com.melsario.myzoneble.Room2.AppDatabase;

public class LogsUtil {
    public static void insertLog(String logContent) {
        final Logs logs = new Logs();
        logs.setContent(logContent);
        // The entity is filled on the caller's thread, so the timestamp is the time of the call,
        // not of the insert.
        logs.setTimestamp(System.currentTimeMillis());

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                AppDatabase.getAppDatabase().logsDao().insertLogs(logs);
                return null;
            }
        }.execute();
    }
}
