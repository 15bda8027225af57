/*
 * Turns each heart-rate sample into an effort percentage, a calorie total and a MEPs total, held
 * in a CurrentEffortData Parcelable, and every tenth sample writes a row to the live_feed table of
 * a local SQLite database. One instance is kept in a static field: getInstance creates it lazily,
 * and reset replaces it. Samples enter through setUpCurrentHR, which calls calculateValues. That
 * method computes the percentage against maxHr and, on each tenth call, runs updateMepsCounter,
 * updateCalories and insertRecord before it copies the values into effortData. User figures are
 * read only once, in the constructor.
 */
package com.melsario.myzoneble;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcelable;
import android.util.Log;

import com.example.observable.HeartTrackable;
import com.melsario.blev2.CurrentEffortData;
import com.melsario.myzoneble.sql.WerableSqlHelper;
import com.melsario.utils.Logger;

import java.util.Date;

public class HeartRateTracker implements HeartTrackable {
    private int age;
    private String gender;
    private int weight;
    private int maxHr;

    private static HeartRateTracker instance;
    private Context context;
    private final WerableSqlHelper helper;
    private final SQLiteDatabase db;
    private double calCounters = 0;
    private double mepsCounter = 0;
    private long lastTick = 0;
    private CurrentEffortData effortData;
    private int tickCounter = 0;

    /**
     * Builds a fresh shared instance with zero counters, newly read user values and a new database
     * helper; the object this is called on keeps its state, so holders of it must call getInstance
     * again.
     */
    public void reset(Context context) {
        instance = new HeartRateTracker(context);
    }
    public static HeartRateTracker getInstance(Context context) {
        if (instance == null) {
            instance = new HeartRateTracker(context);
        }
        return instance;
    }

    private HeartRateTracker(Context context) {
        this.context = context;
        effortData = new CurrentEffortData();

        helper = new WerableSqlHelper(context, "myzone_wear.db");
        db = helper.getWritableDatabase();
        // If reading a user value throws, a fixed fallback is used: age 1, gender "0", weight 1,
        // max heart rate 100.
        try {
            age = MZWearableUser.getCurrentUser().getAge();
        } catch (Exception e) {
            age = 1;
        }
        try {
            gender = MZWearableUser.getCurrentUser().getGenderString();

        } catch (Exception e) {
            gender = "0";
        }

        try {
            weight = (int) MZWearableUser.getCurrentUser().getWeight();
        } catch (Exception e) {
            weight = 1;
        }

        try {
            maxHr = MZWearableUser.getCurrentUser().getMaxHeartRate();
        } catch (Exception e) {
            maxHr = 100;
        }
    }

    @Override
    public void connect() {
        effortData.setConnected(true);

    }

    @Override
    public void disconnect() {
        effortData.setConnected(false);

    }

    @Override
    public void resetLastTick() {
        // With lastTick at 0, the next calorie update takes its interval as 10 seconds.
        lastTick = 0;

    }

    @Override
    public void resetValues() {
        calCounters = 0;
        mepsCounter = 0;
        tickCounter = 0;
        // A Parcelable taken earlier from getEffortData keeps its old values, because later
        // samples write to this new object.
        effortData = new CurrentEffortData();
    }

    @Override
    public void setUpCurrentHR(int currentHr, boolean receiverInRange, boolean isOptical) {
        calculateValues(currentHr, receiverInRange, isOptical);

    }

    @Override
    public Parcelable getEffortData() {
        return effortData;
    }

    void insertRecord(int hr, boolean receiverInRange, boolean isOptical) {
        /*Check for null */
        if (db != null) {
            // Stays 0 when the belt id cannot be read or parsed, and then no row is written.
            long beltNumber = 0;
            try {
                beltNumber = Long.parseLong(MZWearableUser.getCurrentUser().getBeltId());
            } catch (Exception e) {
            }
            if (beltNumber != 0) {
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("heart_rate", hr);
                    cv.put("belt_number", beltNumber);
                    // time_created is stored in whole seconds since the epoch.
                    cv.put("time_created", System.currentTimeMillis() / 1000);
                    cv.put("optical", isOptical ? 1 : 0);
                    cv.put("receiver_in_range", receiverInRange ? 1 : 0);
                    db.insert("live_feed", null, cv);
                    
                    Logger.log_BLEService("Inserting record " + hr);
                } catch (Exception e) {
                    // dont care
                    Log.e("FAILED TO INSERT RECORD", "" + beltNumber);
                }
            }
        }
    }


    private void calculateValues(int hr, boolean receiverInRange, boolean isOptical) {


        /*Reload the local user*/
        if (context != null) {
            MZWearableUser.reloadCurrentUser(context);
            double meps = hr;
            double percents;
            // Example: hr 150 with maxHr 180 gives 0.8333, then 83.33, rounded to 83; hr 200 gives
            // 111, which is clamped to 100.
            percents = (meps / maxHr);
            percents *= 100;
            percents = Math.round(percents);
            if (percents < 0) {
                percents = 0;
            }
            if (percents > 100) {
                percents = 100;
            }
            /* Counters and the stored record are only updated every 10th tick */
            tickCounter++;
            // tickCounter starts at 0, so the first update comes on the 10th sample, and samples 1
            // to 9 show unchanged totals.
            if (tickCounter % 10 == 0) {
                updateMepsCounter(percents);
                updateCalories(percents, hr, age, gender, weight);
                insertRecord(hr, receiverInRange, isOptical);
            }

            effortData.setCurrentEffort((int) Math.round(percents));
            effortData.setHr(hr);
            effortData.setTotalCalories((int) Math.round(calCounters));
            effortData.setTotalMeps((int) Math.round(mepsCounter));

        }
    }

    private void updateCalories(double percents, int hr, int age, String gender, int weight) {
        double result = 0;
        Log.d("gnd", gender);
        long currentTime = new Date().getTime();
        // dt is the number of milliseconds since the previous update. lastTick advances even below
        // 50 percent, so that time is never counted later.
        long dt = currentTime - lastTick;
        if (lastTick == 0) {
            dt = 10000;
        }
        lastTick = currentTime;

        if (percents >= 50) {
            // Gender "0" selects the first coefficient set and adds the weight term; any other
            // string selects the second set and subtracts it.
            double c0 = gender.equals("0") ? -55.0969 : -20.4022;
            double c1 = gender.equals("0") ? 0.6309 : 0.4472;
            double c2 = gender.equals("0") ? 0.1988 : 0.1263;
            double c3 = gender.equals("0") ? 0.2017 : 0.074;
            double number = c0 + c1 * hr;
            if (gender.equals("0")) {
                number = number + c2 * weight;
            } else {
                number = number - c2 * weight;
            }
            result = number + c3 * age;
            // Example for gender "0", hr 150, weight 80, age 30, dt 10000: the sum is 61.493;
            // divided by 4.184 it is 14.697, and divided by 60/10 it adds 2.45 calories.
            result = (result / 4.184) / (60.0 / (dt / 1000.0));
            if (result < 0) {
                result = 0;
            }

            calCounters += result;
        }
    }


    private void updateMepsCounter(double percents) {
        double currentEffortRelativeMax;

        // Each update adds 0, 1/6, 2/6, 3/6 or 4/6 for the bands below 50, 50-59, 60-69, 70-79 and
        // from 80; for example, six updates at 75 percent add 3.
        if (percents < 50) {
            currentEffortRelativeMax = 0;
        } else if (percents < 60) {
            currentEffortRelativeMax = 1.0 / 6.0;
        } else if (percents < 70) {
            currentEffortRelativeMax = 2.0 / 6.0;
        } else if (percents < 80) {
            currentEffortRelativeMax = 3.0 / 6.0;
        } else {
            currentEffortRelativeMax = 4.0 / 6.0;
        }
        mepsCounter += currentEffortRelativeMax;

    }
}
