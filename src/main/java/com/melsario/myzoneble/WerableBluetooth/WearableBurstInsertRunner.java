/*
 * Copies a burst of heart-rate samples into the live_feed table on a background thread, then
 * notifies the app. doInBackground inserts every sample of one session inside a single
 * transaction, so either all rows are committed or none are. After the rows are marked successful
 * it broadcasts CLEAR_BELT. onPostExecute runs on the UI thread and, on success, asks the owning
 * activity to clear its user data.
 */
package com.melsario.myzoneble.WerableBluetooth;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.melsario.blev2.BurstProcessor.BurstSession;
import com.melsario.blev2.BurstProcessor.HeartRateSample;
import com.melsario.myzoneble.MZWearMainActivity;
import com.melsario.utils.BroadcastUtils;

public class WearableBurstInsertRunner extends AsyncTask<BurstSession, Void, Boolean> {

    private SQLiteDatabase db;
    /**
     * Must be an MZWearMainActivity, because onPostExecute casts it to that type.
     */
    private Activity activity;

    public WearableBurstInsertRunner(Activity activity, SQLiteDatabase db) {
        this.db = db;
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(BurstSession... params) {
        // Exactly one session is accepted per execution; any other argument count returns false
        // without touching the database.
        if(db == null || params == null || params.length != 1) return false;

        boolean success = false;
        try {
            this.db.beginTransaction();
            BurstSession session = params[0];
            ContentValues values = new ContentValues();

            Log.d("wear_log", "starting burst");

            for (int i = 0; i < session.getLength(); i++) {
                HeartRateSample sample = session.getSampleAt(i);
                values = new ContentValues();
                values.put("heart_rate", sample.getHeartRate());
                values.put("belt_number", sample.getBeltNo());
                values.put("time_created", sample.getTimestamp());
                values.put("optical", sample.isOptical() ? 1 : 0);

                // insert returns -1 on failure; throwing here skips setTransactionSuccessful, so
                // endTransaction rolls back every row already inserted for this burst.
                if (this.db.insert("live_feed", null, values) == -1) {
                    throw new Exception("Failed to insert a live_feed sample into the database.");
                }
            }
            this.db.setTransactionSuccessful();

            BroadcastUtils.sendVersionIndependedBroadcast(activity, "CLEAR_BELT");

            success = true;

        } catch (Exception e) {
            Log.e("SQL ERROR", e.getMessage());
        } finally {
            // Runs whether or not the loop threw, and commits only when setTransactionSuccessful
            // was reached.
            this.db.endTransaction();
        }
        return success;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if(success) {
            ((MZWearMainActivity)activity).clearUserData();
        }
        super.onPostExecute(success);
    }
}
