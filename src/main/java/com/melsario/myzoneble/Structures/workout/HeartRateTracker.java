/*
 * Tracks a live heart-rate workout. Each reading given to setUpCurrentHR becomes an effort
 * percentage of the profile's max heart rate. Every tenth reading is written to the live_feed
 * table, added to the live graph, and used to add calories and MEPs for the time since the
 * previous stored reading. The running totals, tick counter and timing fields are shared state:
 * resetValues clears them and initFromStoredData rebuilds them from stored samples. That rebuild
 * runs on the first reading after lastTick is cleared and whenever a burst-inserted broadcast
 * arrives. After every reading, the current effort, heart rate and totals are published through
 * CurrentEffortData and two live-data objects.
 */
package com.melsario.myzoneble.Structures.workout;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcelable;
import android.util.Log;

import com.example.observable.HeartTrackable;
import com.melsario.blev2.BurstProcessor.HeartRateSample;
import com.melsario.blev2.CurrentEffortData;
import com.melsario.myzoneble.CurrentWorkoutData;
import com.melsario.myzoneble.CurrentWorkoutLiveData;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.live_data.CurrentEffortLiveData;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

import java.util.Date;
import java.util.List;

public class HeartRateTracker implements HeartTrackable {

    /**
     * Eager singleton, so the constructor opens the database and registers the receiver when the
     * class is first loaded.
     */
    private static HeartRateTracker instance = new HeartRateTracker();

    /**
     * Running calorie total, rounded to an int each time it is published.
     */
    double calCounters = 0;
    double mepsCounter = 0;
    boolean hadJustConnected = false;
    /**
     * Readings since the last reset; only every tenth one is stored and counted.
     */
    int tickCounter = 0;
    /**
     * Wall-clock millis of the last stored reading; 0 means none, which makes the next
     * setUpCurrentHR rebuild totals from stored data first.
     */
    private long lastTick = 0;
    private long startTimeMillis = 0;
    private long endTimeMillis = 0;
    private LiveGraphLiveData liveGraphLiveData = LiveGraphLiveData.getInstance();

    private StoredDataProvider storedDataProvider = StoredDataProvider.INSTANCE;

    /**
     * A burst insert adds samples to storage, so totals are recomputed from scratch rather than
     * patched.
     */
    private final BroadcastReceiver burstInsertedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HeartRateTracker.this.initFromStoredData();
        }
    };

    /**
     * Replaced by resetValues, so a reference taken earlier from getEffortData no longer receives
     * updates.
     */
    private CurrentEffortData effortData = new CurrentEffortData();

    private final MyZoneSqlHelper helper;
    private final SQLiteDatabase db;

    private HeartRateTracker() {
        helper = new MyZoneSqlHelper("myzone3_1.db");
        db = helper.getWritableDatabase();

        BroadcastUtils.registerVersionIndependendReceiver(
                MZApplication.getContext(),
                "BROADCAST_ACTION_BURST_INSERTED",
                burstInsertedBroadcastReceiver
        );
    }

    @Override
    public void connect() {
        hadJustConnected = true;
        effortData.setConnected(true);
    }

    @Override
    public void disconnect() {
        Logger.log_zm("disconnect");
        hadJustConnected = false;
        effortData.setConnected(false);
        // Uses setValue, unlike the postValue calls elsewhere, so disconnect must run on the main
        // thread.
        CurrentEffortLiveData.getInstance().setValue(-1);
    }

    @Override
    public void resetLastTick() {
        Log.i("meps_test", "resetLastTick");
        lastTick = 0;
    }

    @Override
    public void resetValues() {
        Log.i("meps_test", "resetValues");
        calCounters = 0; mepsCounter = 0; tickCounter = 0; lastTick = 0;
        startTimeMillis = 0;
        endTimeMillis = 0;
        liveGraphLiveData.reset();
        effortData = new CurrentEffortData();
    }

    @Override
    public void setUpCurrentHR(int currentHR, boolean processed, boolean optical) {
        if (lastTick <= 0) {
            initFromStoredData();

            // Set only after the rebuild, because initFromStoredData goes through resetValues,
            // which zeroes lastTick.
            lastTick = System.currentTimeMillis();
        }

        calculateValues(currentHR, processed, optical);
    }

    @Override
    public Parcelable getEffortData() {
        return effortData;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    /**
     * Synchronized so inserts from different threads do not interleave on the shared database. A
     * belt value that is missing or not a number means no row is written; a parse or insert
     * exception is only logged.
     */
    synchronized void insertRecord(int hr, boolean processed, boolean optical, long timeCreated) {
        if (db != null) {
			StateManager.restoreProfile();
            if (Profile.getInstance().get().getBelt() != null) {
                try {
                    long beltNumber = Long.parseLong(Profile.getInstance().get().getBelt());
                    ContentValues cv = new ContentValues();
                    cv.put("heart_rate", hr);
                    cv.put("belt_number", beltNumber);
                    cv.put("time_created", timeCreated);
                    cv.put("processed", processed ? 1 : 0);
                    cv.put("optical", optical ? 1 : 0);
                    db.insert("live_feed", null, cv);
                } catch (Exception e) {
                    Log.e("FAILED TO INSERT RECORD", Profile.getInstance().get().getBelt());
                }
            }
        }
    }

    private void calculateValues(int heartRate, boolean processed, boolean optical){
        StateManager.restoreBiometrics();
        StateManager.restoreProfile();
        int age = Profile.getInstance().get().getAge();
        String gender = Profile.getInstance().get().getGender();
        int weight = Biometrics.getInstance().get().getWeightMetric();
        // For example, HR 150 with max 190 gives 78.9. A max of 0 with a positive HR gives
        // Infinity, which the clamp turns into 100.
        double effort = (double) heartRate / Profile.getInstance().get().getMaxHR() * 100;
        effort = Math.max(0, effort);
        effort = Math.min(100, effort);
        long currentTimeSeconds = System.currentTimeMillis() / 1000;

        tickCounter = tickCounter + 1;
        Logger.log_liveGraph("tick counter = " + tickCounter + " " + lastTick);
        // Every 10th sample is stored and counted towards the totals
        if(tickCounter % 10 == 0) {
            long currentTime = new Date().getTime();
            // Time since the previous stored reading; with readings about once a second this is
            // close to 10000 ms.
            long tickLength = currentTime - lastTick;

            endTimeMillis = currentTime;

            // Fallback of 10 s when no earlier tick is known.
            if(lastTick <=0) tickLength = 10000;
            if(startTimeMillis <=0){
                startTimeMillis = currentTime;
            }

            Logger.log_liveGraph("heartRate=" + heartRate); Logger.log_liveGraph("tickLength=" + tickLength);
            // Gaps longer than a minute, such as after a pause, add nothing to calories or MEPs.
            if(tickLength > 60 * 1000) tickLength = 0;

            Log.i("meps_test", "Set last tick.");
            lastTick = currentTime;
            Logger.log_liveGraph(" after counter");

            updateMepsCounter(effort, tickLength);
            updateCalories(effort, heartRate, age, gender, weight, tickLength);

            // The database row gets seconds, while the graph entry below uses millis.
            insertRecord(heartRate, processed, optical, currentTimeSeconds);
            liveGraphLiveData.addSample(new LiveGraphLiveData.EffortEntry(currentTime, (int) Math.round(effort)));

            effortData.setSavedLastSample(true);
        } else {
            effortData.setSavedLastSample(false);
        }

        effortData.setCurrentEffort((int) Math.round(effort));
        effortData.setHr(heartRate);
        effortData.setTotalCalories((int) Math.round(calCounters));
        effortData.setTotalMeps((int) Math.round(mepsCounter));

        // postValue lets this run from a background thread.
        CurrentWorkoutLiveData.getInstance().postValue(new CurrentWorkoutData(
                (int) Math.round(calCounters),
                (int) Math.round(mepsCounter),
                heartRate,
                (int) Math.round(effort)
        ));
        CurrentEffortLiveData.getInstance().postValue((int) Math.round(effort));
    }

    /**
     * Only readings at 50% effort or more add calories.
     */
    private void updateCalories(double effort, int heartRate, int age, String gender, int weight, long tickLength) {

        Logger.log_liveGraph("has just connected = " + hadJustConnected);
        Log.d( "gnd", gender );
        if(effort >= 50){
            double cal;
            {
                double c = 0;
                double HRC = 0;
                double ageC = 0;
                double weightC = 0;

                // Coefficients depend on gender ("0" uses the first set)
                c = gender.equals("0")?-55.0969:-20.4022;
                HRC = gender.equals("0")?0.6309:0.4472;
                weightC = gender.equals("0")?0.1988:0.1263;
                ageC = gender.equals("0")?0.2017:0.0740;

                // Worked case for gender "0", HR 150, weight 80, age 30, tick 10000:
                // -55.0969+94.635+15.904+6.051 = 61.49. Dividing by 4.184 (kilojoules to
                // kilocalories) gives 14.70, and dividing by 6 gives about 2.45 for that tick. The
                // other gender subtracts the weight term.
                cal = c + HRC * heartRate + 0;
                cal = gender.equals("0")?cal + weightC * weight:cal - weightC * weight;
                cal += ageC * age;
                cal /= 4.184;
                // Scales a per-minute value to the tick: 60 / 10 s = 6. A tickLength of 0 divides
                // by Infinity and adds 0.
                cal /= (60d / ((double)tickLength / 1000));
            }

            // Low heart rates can make the formula negative; such ticks add nothing.
            if(cal < 0){
                cal = 0;
            }

            calCounters += cal;
        }
    }

    /**
     * Zone value per 10 s tick, scaled by the actual tick length. For example, effort 75 over
     * 10000 ms adds 0.5, so a full minute at 50–60, 60–70, 70–80 and 80+ gives 1, 2, 3 and 4 MEPs.
     */
    private void updateMepsCounter(double effort, long tickLength) {
        double meps = 0;
        if(effort < 50){
            meps = 0;
        } else {
            if(effort < 60){
                meps = 1 / 6d;
            } else if(effort < 70) {
                meps = 1 / 3d;
            } else if(effort < 80){
                meps = 1 / 2d;
            } else {
                meps = 2 / 3d;
            }
        }

        meps *= ((double)tickLength / 1000 / 10);
        mepsCounter += meps;

        Logger.log_liveGraph("meps = " + mepsCounter + " tickLength: " + tickLength);
    }

    /**
     * Rebuilds totals as if every stored sample were a 10 s tick. It uses the profile as it
     * currently is, without restoring it first. Going through resetValues also resets the live
     * graph and replaces effortData.
     */
    private void initFromStoredData() {
        Log.i("meps_test", "initFromStoredData");
        resetValues();

        int age = Profile.getInstance().get().getAge();
        String gender = Profile.getInstance().get().getGender();
        int weight = Biometrics.getInstance().get().getWeightMetric();

        List<HeartRateSample> samples = storedDataProvider.provideStoredData();
        if (!samples.isEmpty()) {
            // Stored timestamps are seconds, so the first one is scaled to millis.
            startTimeMillis = samples.get(0).getTimestamp() * 1000L;
        }

        for (HeartRateSample sample : samples) {
            double effort = storedDataProvider.toEffortValue(sample);

            updateCalories(effort, sample.getHeartRate(), age, gender, weight, 10000);
            updateMepsCounter(effort, 10000);
        }
    }

    public static HeartRateTracker getInstance() {
        return instance;
    }
}
