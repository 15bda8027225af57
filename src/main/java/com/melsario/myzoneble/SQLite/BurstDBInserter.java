/*
 * Runs in the background to write every heart-rate sample of the given burst sessions into
 * live_feed within one transaction, then starts an upload once that transaction commits. A failed
 * insert, shown by a -1 row id, throws, so setTransactionSuccessful is skipped and endTransaction
 * rolls back the whole batch. After a commit, the task sends CLEAR_BELT if at least one sample was
 * written, and always sends BROADCAST_ACTION_BURST_INSERTED. onPostExecute then starts a
 * LiveFeedUploadRunner, with this object as its error handler, unless one is already running.
 * Upload failures reported back through the handler methods are shown as toasts.
 */
package com.melsario.myzoneble.SQLite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.melsario.blev2.BurstProcessor.BurstSession;
import com.melsario.blev2.BurstProcessor.HeartRateSample;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;
import com.melsario.myzoneble.Utils.LogsUtil;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class BurstDBInserter extends AsyncTask<BurstSession, Void, Boolean> implements JSONResponseErrorHandler {

    public static final String BROADCAST_ACTION_BURST_INSERTED = "BROADCAST_ACTION_BURST_INSERTED";

    private SQLiteDatabase db = null;

    public BurstDBInserter(SQLiteDatabase db) {
        super();
        this.db = db;
    }

    @Override
    protected Boolean doInBackground(BurstSession... bursts) {
        boolean success = false;
        int size = 0;
        try {
            db.beginTransaction();
            LogsUtil.insertLog("inserting burst to db");
            Logger.log_BLEService("started db insert...");
            for (BurstSession burst : bursts) {
                for (int i = 0; i < burst.getLength(); i++) {
                    HeartRateSample sample = burst.getSampleAt(i);
                    ContentValues cv = new ContentValues();
                    cv.put(SqlColumns.HEART_RATE.getName(), sample.getHeartRate());
                    cv.put(SqlColumns.BELT_NUMBER.getName(), sample.getBeltNo());
                    cv.put(SqlColumns.TIME_CREATED.getName(), sample.getTimestamp());
                    cv.put(SqlColumns.OPTICAL.getName(), sample.isOptical());
                    long liveFeedId = db.insert("live_feed", null, cv);
                    if (liveFeedId == -1) {
                        // Throwing abandons every remaining sample. For example, with three
                        // sessions of 10 samples each, a failure on the 25th insert keeps none of
                        // the 24 earlier rows, returns false and sends neither broadcast.
                        throw new Exception("Failed to insert a live_feed sample into the database.");
                    }
                    size++;
                }
            }
            db.setTransactionSuccessful();
            Logger.log_BLEService("sending clear signal...");
            // size counts the rows inserted, so if every session is empty, CLEAR_BELT is not sent,
            // but success is still true and the inserted broadcast still goes out.
            if (size > 0) {
                BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), "CLEAR_BELT");
            }
            success = true;
        } catch (Exception e) {
            Logger.log_BLEService("burst db insert failed: " + e.getMessage());
            LogsUtil.insertLog("burst db insert failed: " + e.getMessage());
        } finally {
            db.endTransaction();
        }
        if (success) {
            BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), BROADCAST_ACTION_BURST_INSERTED);
        }
        return success;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // The result is a boxed Boolean, so null is checked before unboxing.
        if (aBoolean != null && aBoolean) {
            // The runner is built even when another one is already running and it is then not
            // executed; passing this routes its errors to the toast methods below.
            LiveFeedUploadRunner liveFeedUploadRunner = new LiveFeedUploadRunner(db, this);
            if (!LiveFeedUploadRunner.isRunnig()) {
                liveFeedUploadRunner.execute();
            }
        }
    }

    @Override
    public void onNoNetworkListener() {
        Toast.makeText(MZApplication.getContext(), "Upload failed - no network", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(MZApplication.getContext(), "Upload failed " + error.getMessage(), Toast.LENGTH_LONG).show();
        // Only the error-response path sends UPLOAD_FINISHED; the no-network path shows a toast
        // and nothing else.
        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), "UPLOAD_FINISHED");
    }
}
