/*
 * An eagerly created singleton that, once started, opens the app database and launches a
 * LiveFeedUploadRunner right away and then again every PERIOD milliseconds on a java.util.Timer
 * thread. A tick is skipped while a runner reports it is running. It also acts as the runner's
 * error handler, which only logs.
 */
package com.melsario.myzoneble.Utils;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This class uploads live_feed burst data every 10 min
 */
public class LiveFeedUploadTimer implements JSONResponseErrorHandler{
    private static LiveFeedUploadTimer ourInstance = new LiveFeedUploadTimer();

    public static LiveFeedUploadTimer getInstance() {
        return ourInstance;
    }

    /**
     * 10 * 60 * 1000 = 600,000 ms between scheduled ticks.
     */
    public static final int PERIOD = 10*60*1000;
    private boolean isRunning = false;

    private Timer timer;

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("COUNTDOWN_TIMER ERROER", "errorDownloading response ");
    }

    @Override
    public void onNoNetworkListener() {
        Log.e("COUNTDOWN_TIMER ERROER", "no network response ");
    }

    /**
     * The first tick runs on the caller's thread, and the schedule with delay 0 fires another
     * almost at once on the timer thread. That second tick is skipped if the first runner has
     * already set isRunnig.
     */
    public void start() {
        // Cancels any earlier timer so that repeated start calls do not leave two schedules
        // running.
        clearTimer();

        onTimerTick();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        }, 0, PERIOD);

        isRunning = true;
    }

    public void stop() {
        clearTimer();
        isRunning = false;
    }

    /**
     * cancel and purge drop any future runs, but a tick that is already executing still finishes.
     */
    private void clearTimer(){
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public boolean isRunning() {
        return isRunning;
    }


    public void onTimerTick() {
        Log.d("upload","timer tick");
        try {
            // Each tick opens a new helper and writable database. Here it is closed only when the
            // run is skipped, because a started runner keeps using it.
            MyZoneSqlHelper helper = new MyZoneSqlHelper("myzone3_1.db");
            SQLiteDatabase db = helper.getWritableDatabase();
            if (db != null) {
                // The runner is built, injected and logged even on ticks where it is then
                // discarded.
                LiveFeedUploadRunner liveFeedUploadRunner = new LiveFeedUploadRunner(db, LiveFeedUploadTimer.this);
                if(!LiveFeedUploadRunner.isRunnig())
                liveFeedUploadRunner.execute();
                else
                db.close();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
