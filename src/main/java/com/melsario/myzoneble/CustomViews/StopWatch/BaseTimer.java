/*
 * Base for ticking timers that run on a java.util.Timer background thread. start schedules a task
 * that runs every createDelay() ms: it calls updateCurrentCount, then onTick, but only while the
 * timer is activated. pause and stop cancel the timer; stop also resets the count and broadcasts a
 * zeroed display when active. Fields read by the timer thread are volatile.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.content.Context;
import android.content.Intent;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.utils.BroadcastUtils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseTimer {
    /**
     * Count of ticks; its unit depends on the subclass's createDelay.
     */
    protected volatile long currentCount = 0;

    /**
     * isActive gates onTick and the reset broadcast in stop, while isRunning only tracks start,
     * pause and stop.
     */
    protected volatile boolean isActive = false;
    protected volatile boolean isRunning = false;
    protected Timer timer;
    /**
     * A single intent is reused for every broadcast, so extras set earlier stay in it unless
     * overwritten.
     */
    protected Intent intent = new Intent("STOPWATCH");
    protected Context context;

    public BaseTimer(Context context) {
        this.context = context;
    }

    abstract protected void updateCurrentCount();

    abstract protected void onTick();

    abstract protected int createDelay();

    public abstract void sendCurrentValue();

    public void start() {
        // A cancelled java.util.Timer cannot be rescheduled, so the old one is cancelled and a new
        // one created, keeping only one task running.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateCurrentCount();
                if (isActive) {
                    onTick();
                }
            }
        }, 0, createDelay());

        // Set after scheduling, so the first task run at delay 0 can happen before this flag is
        // true.
        isRunning = true;
    }

    public void pause() {
        if (this.timer != null) {
            this.timer.cancel();
        }

        isRunning = false;
    }

    public void stop() {
        isRunning = false;
        if (this.timer != null) {
            this.timer.cancel();
        }
        // Inactive timers keep their count and broadcast nothing.
        if (isActive) {
            currentCount = 0;
            // Listeners receive a zeroed time, zero reps and an interval-change flag.
            String value = "00:00:00";
            this.intent.putExtra("value", value);
            this.intent.putExtra("reps", 0);
            this.intent.putExtra("intervalChange", true);
            BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), intent);
        }
    }

    public long getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(long timeValue) {
        this.currentCount = timeValue;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void activate() {
        this.isActive = true;
    }

    public void deactivate() {
        this.isActive = false;
    }
}
