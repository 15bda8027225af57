/*
 * Counts up in deciseconds on the BaseTimer tick loop and broadcasts the time locally as mm:ss:c0,
 * tagged with the STOPWATCH source. Ticks broadcast only while isActive is set, whereas
 * sendCurrentValue broadcasts at once either way. One shared instance is created lazily through
 * getInstance.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsario.myzoneble.Globals.MZApplication;

public class TimerStopWatch extends BaseTimer {

    private static TimerStopWatch instance;
    private int min, sec, csec;

    public static TimerStopWatch getInstance(Context context) {
        if (instance == null)
            instance = new TimerStopWatch(context);
        return instance;
    }

    TimerStopWatch(Context context) {
        super(context);
    }

    @Override
    protected void onTick() {
        // At count 1234: 2 minutes, 3 seconds and 4 tenths, shown as 02:03:40; minutes past 99
        // print with more digits.
        this.min = (int) this.currentCount / 600;
        this.sec = (int) (this.currentCount % 600) / 10;
        this.csec = (int) this.currentCount % 10;

        String value = String.format("%02d", min) + ":" + String.format("%02d", sec) + ":" + csec + "0";

        this.intent.putExtra("source", StopWatch.StopwatchesValues.STOPWATCH);
        this.intent.putExtra("value", value);
        if(isActive)
            LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(intent);
    }

    @Override
    public void sendCurrentValue() {
        this.min = (int) this.currentCount / 600;
        this.sec = (int) (this.currentCount % 600) / 10;
        this.csec = (int) this.currentCount % 10;

        String value = String.format("%02d", min) + ":" + String.format("%02d", sec) + ":" + csec + "0";
        this.intent.putExtra("source", StopWatch.StopwatchesValues.STOPWATCH);
        this.intent.putExtra("value", value);
        LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(intent);
    }

    @Override
    protected void updateCurrentCount() {
        // Counts up with no upper bound.
        this.currentCount++;
    }

    @Override
    protected int createDelay() {
        return 100;
    }

}
