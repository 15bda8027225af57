/*
 * Countdown measured in tenths of a second. Every 100 ms the count drops by one and, while active,
 * the remaining time is broadcast as MM:SS:T0 tagged COUNTDOWN_TIMER. In the final seconds it
 * posts short beep requests to VoiceLiveData, up to the count stored in preferences, and a long
 * beep at zero. Reaching zero stops the timer through BaseTimer.stop.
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

public class CountdownTimer extends BaseTimer {
    /**
     * Lazily created shared instance.
     */
    private static CountdownTimer instance;
    VoiceLiveData liveData = VoiceLiveData.getInstance();

    private  boolean isSetUp = false;

    private long startCounter = 0;

    /**
     * Errors are ignored; this is used here only to read the beep settings from shared
     * preferences.
     */
    AppApi appApi = new AppApi(context, new JSONResponseErrorHandler() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }

        @Override
        public void onNoNetworkListener() {

        }
    });

    public CountdownTimer(Context context) {
        // The application context is used; the passed context is not stored.
        super(MZApplication.getContext());


    }

    public static CountdownTimer getInstance(Context context) {
        if(instance == null) {
            instance = new CountdownTimer(context);
        }

        return instance;
    }

    public boolean isSetUp() {
        return isSetUp;
    }

    public void setSetUp(boolean setUp) {
        isSetUp = setUp;
    }

    /**
     * Any positive count marks the timer as set up; 0 or a negative value clears it.
     */
    public void setCurrentCount(long count) {
        super.setCurrentCount(count);
        if(count > 0) {
            isSetUp = true;
        } else {
            isSetUp = false;
        }
    }

    @Override
    protected void updateCurrentCount() {
        // At zero or below, the timer stops instead of decrementing further.
        if(currentCount <= 0) {
            stop();
            return;
        }
        currentCount--; // decrement count on each timer tick
    }

    @Override
    protected void onTick() {
        // For example, 1234 tenths gives 2 minutes, (1234 % 600) / 10 = 3 seconds, and tenth 4,
        // displayed as "02:03:40".
        int minutes = (int)currentCount / 60 / 10;
        int seconds =  (int)(currentCount % (60 * 10))/ 10;
        int tens = (int)currentCount % 10;

        String value = String.format("%02d", minutes) + ":" + String.format("%02d", seconds) + ":" + tens + "0";
        this.intent.putExtra("source", StopWatch.StopwatchesValues.COUNTDOWN_TIMER);
        this.intent.putExtra("value", value);
        this.intent.putExtra("long_beep", false);

        // Beeps are considered only on whole-second boundaries within the last minute.
        if(minutes == 0 && tens == 0) {
            // With a preference of 3, short beeps are posted at 3, 2 and 1 seconds remaining.
            if(seconds <= appApi.getSharedPreferencesApi().getNumberOfBeeps() && seconds > 0) {
                try {
                    liveData.postValue(new VoiceSeviceData(null, VoiceSeviceData.SoundType.SHORT_BEEP, appApi.getSharedPreferencesApi().getBeepsVolume()));
                }catch(IllegalStateException ex) {
                    ex.printStackTrace();
                }

            } else {
                // A long beep is posted, and flagged in the intent, only at exactly zero.
                if(seconds == 0) {
                    liveData.postValue(new VoiceSeviceData(null, VoiceSeviceData.SoundType.LONG_BEEP, appApi.getSharedPreferencesApi().getBeepsVolume()));
                    this.intent.putExtra("long_beep", true);
                }
                this.intent.putExtra("short_beep", false);
            }
        } else {
            this.intent.putExtra("short_beep", false);
        }

        LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(intent);

        // Stops after broadcasting "00:00:00", so listeners see the zero reading first.
        if(value.equals("00:00:00")) {
            stop();
        }
    }

    @Override
    protected int createDelay() {
        // 100 ms per tick matches the tenth-of-a-second unit of currentCount.
        return 100; // 100 milliseconds
    }

    @Override
    public void sendCurrentValue() {

    }
}
