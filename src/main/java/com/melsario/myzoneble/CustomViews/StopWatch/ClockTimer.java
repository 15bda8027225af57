/*
 * Wall-clock source: while active, it broadcasts the current local time once a second in
 * medium-style format, on the shared intent tagged CLOCK. activate starts the timer and deactivate
 * pauses it. No count is kept, so updateCurrentCount does nothing.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsario.myzoneble.Globals.MZApplication;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class ClockTimer extends BaseTimer {

    /**
     * Lazily created shared instance; the first caller's context is the one kept.
     */
    private static ClockTimer ourInstance;

    public static ClockTimer getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ClockTimer(context);
        }

        return ourInstance;
    }

    public ClockTimer(Context context) {
        super(context);
    }

    @Override
    protected void updateCurrentCount() {
    }

    @Override
    protected void onTick() {
        Date date = new Date();
        // The format is fetched on each tick, so it follows the current default locale.
        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
        this.intent.putExtra("source", StopWatch.StopwatchesValues.CLOCK);
        this.intent.putExtra("value", dateFormat.format(date));
        LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(intent);
    }

    @Override
    protected int createDelay() {
        return 1000;
    }

    @Override
    public void activate() {
        super.activate();
        start();
    }

    @Override
    public void deactivate() {
        super.deactivate();
        pause();
    }

    @Override
    public void sendCurrentValue() {

    }
}
