/*
 * Runs the interval workout countdown on the BaseTimer tick loop: each tick lowers a decisecond
 * count. onTick formats the count, raises short beeps in the last seconds and a long beep at zero
 * through VoiceLiveData, and broadcasts the state locally. At zero it swaps between the work and
 * rest counts, takes one repetition off after each rest, and stops once they run out.
 * setIntervalCount, setRestCounter and setRepetitions supply the counts this swap uses. One shared
 * instance is kept in a static field.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.live_data.VoiceLiveData;
import com.melsario.myzoneble.view_models.data.VoiceSeviceData;

public class IntervalTimer extends BaseTimer {

    AppApi appApi;
    private static IntervalTimer instance;

    VoiceLiveData liveData = VoiceLiveData.getInstance();

    /**
     * Holds a Mode value, 0 for work and 1 for rest.
     */
    private int currentMode = 0;
    private int intervalCount = 0;
    private int repetitions = 0;
    private int restCounter = 0;
    private boolean isSetUp = false;

    public int getCurrentMode() {
        return currentMode;

    }

    /**
     * Clamps into the Mode range, so 5 becomes REST and -1 becomes INTERVAL.
     */
    public void setCurrentMode(int currentMode) {
        if (currentMode > Mode.REST)
            currentMode = Mode.REST;
        else if (currentMode < Mode.INTERVAL)
            currentMode = Mode.INTERVAL;

        this.currentMode = currentMode;
    }

    public int getRepetitions() {
        return repetitions;
    }

    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }

    public boolean isSetUp() {
        return isSetUp;
    }

    /**
     * Also loads the count and resets to the work phase, so calling it starts a fresh first
     * interval.
     */
    public void setIntervalCount(int intervalCount) {
        this.intervalCount = intervalCount;
        currentCount = this.intervalCount;
        currentMode = Mode.INTERVAL;
    }

    public void setSetUp(boolean setUp) {
        isSetUp = setUp;
    }

    public static IntervalTimer getInstance() {
        return instance;
    }

    public static void setInstance(IntervalTimer instance) {
        IntervalTimer.instance = instance;
    }

    /**
     * Creates the shared instance on first use; later contexts are ignored. The no-argument
     * getInstance returns null until this or setInstance runs.
     */
    public static IntervalTimer getInstance(Context context) {
        if (instance == null)
            instance = new IntervalTimer(context);
        return instance;
    }

    public IntervalTimer(Context context) {
        super(context);
        // AppApi supplies the beep settings here; both of its error callbacks do nothing.
        appApi = new AppApi(context, new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onNoNetworkListener() {

            }
        });
    }

    public static class Mode {
        public static final int INTERVAL = 0;
        public static final int REST = 1;
    }

    public int getRestCounter() {
        return restCounter;
    }

    public void setRestCounter(int restCounter) {
        this.restCounter = restCounter;
    }

    @Override
    public void setCurrentCount(long currentCount) {
        super.setCurrentCount(currentCount);

    }

    @Override
    protected void onTick() {
        // One count unit is a decisecond: 754 gives 1 minute, 15 seconds and 4 tenths, shown as
        // 01:15:40.
        int viewMin = (int) this.currentCount / 600;
        int viewsec = (int) (this.currentCount % 600) / 10;
        int viewcsec = (int) this.currentCount % 10;

        appApi.getSharedPreferencesApi().getBeepsVolume();
        this.intent.putExtra("long_beep", false);
        this.intent.putExtra("intervalChange", false);

        // Beep checks run only on whole seconds in the last minute. With the beep setting at 3,
        // counts 30, 20 and 10 give short beeps and count 0 a long one.
        if (viewMin == 0 && viewcsec == 0) {
            if (viewsec <= appApi.getSharedPreferencesApi().getNumberOfBeeps() && viewsec > 0) {
                this.intent.putExtra("short_beep", true);
                try {
                    liveData.postValue(new VoiceSeviceData(null, VoiceSeviceData.SoundType.SHORT_BEEP, appApi.getSharedPreferencesApi().getBeepsVolume()));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            } else {
                if (viewsec == 0) {
                    liveData.postValue(new VoiceSeviceData(null, VoiceSeviceData.SoundType.LONG_BEEP, appApi.getSharedPreferencesApi().getBeepsVolume()));
                    this.intent.putExtra("long_beep", true);
                }
                this.intent.putExtra("short_beep", false);
            }
        } else {
            this.intent.putExtra("short_beep", false);
        }

        String value = String.format("%02d", viewMin) + ":" + String.format("%02d", viewsec) + ":" + viewcsec + "0";


        this.intent.putExtra("source", StopWatch.StopwatchesValues.INTERVAL);
        this.intent.putExtra("mode", this.currentMode);
        this.intent.putExtra("value", value);
        // Zero on screen marks a phase change; the next tick then counts down the newly loaded
        // phase.
        if (value.equals("00:00:00")) {
            this.intent.putExtra("intervalChange", true);
            if (this.currentMode == Mode.INTERVAL) {
                this.currentMode = Mode.REST;
                this.currentCount = restCounter;
            } else {
                this.currentMode = Mode.INTERVAL;
                this.currentCount = intervalCount;
                // A repetition ends after its rest, so 3 reps run work then rest three times
                // before stopping.
                repetitions--;
                if (repetitions == 0) {
                    // The final state also goes out as a global broadcast through the context
                    // before stop, and the local broadcast below still follows.
                    this.intent.putExtra("reps", repetitions);
                    context.sendBroadcast(this.intent);
                    stop();
                }
            }
        }
        this.intent.putExtra("reps", repetitions);
        LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(intent);
    }

    @Override
    public void sendCurrentValue() {
        int viewMin = (int) this.currentCount / 600;
        int viewsec = (int) (this.currentCount % 600) / 10;
        int viewcsec = (int) this.currentCount % 10;

        String value = String.format("%02d", viewMin) + ":" + String.format("%02d", viewsec) + ":" + viewcsec + "0";
        this.intent.putExtra("intervalChange", true);
        this.intent.putExtra("mode", currentMode);
        this.intent.putExtra("reps", repetitions);
        this.intent.putExtra("source", StopWatch.StopwatchesValues.INTERVAL);
        this.intent.putExtra("value", value);
        LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(intent);
    }

    @Override
    protected void updateCurrentCount() {
        // Counts down and holds at zero.
        this.currentCount--;
        if (this.currentCount < 0) this.currentCount = 0;
    }

    @Override
    protected int createDelay() {
        return 100;
    }
}
