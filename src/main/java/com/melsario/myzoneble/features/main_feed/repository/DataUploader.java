/*
 * Runs two upload jobs against the app's SQLite database. markDataToReupload starts a
 * ReuploadSamplesRunner for a time range. In that runner's callback, unless a LiveFeedUploadRunner
 * is already running, it registers a receiver for the "UPLOAD_FINISHED" broadcast and starts a
 * live-feed upload. Error, no-network and completion all unregister that receiver. Completion, or
 * a broadcast that arrives while no live-feed upload is running, also resets the reupload flag.
 * uploadRawData is a separate path that prunes old raw burst data and then uploads raw data on the
 * same writable database.
 */
package com.melsario.myzoneble.features.main_feed.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Factories.ViewModelFactories.Bluetooth.ResetReuploadFlagFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.SQLite.BurstRawDataSqlUtil;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Utils.DbNameProvider;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;
import com.melsario.myzoneble.Utils.ReuploadSamplesRunner;
import com.melsario.utils.BroadcastUtils;

public class DataUploader {
    /**
     * A single receiver instance is held per uploader, so the object passed to unregister is the
     * same one that was registered.
     */
    private BroadcastReceiver burstFinishedReciever = new BurstReceivedBroadcastReceiver();
    private Context context;

    public DataUploader(Context context) {
        this.context = context;
    }

    public void markDataToReupload(long startMs, long endMs) {
        SQLiteDatabase db = MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).getReadableDatabase();
        ReuploadSamplesRunner reuploadSamplesRunner = new ReuploadSamplesRunner(db, startMs, endMs,
                () -> {
                    // The running check is static, so only one live-feed upload is started here at
                    // a time, and the receiver is not registered again while one is in progress.
                    if (!LiveFeedUploadRunner.isRunnig()) {
                        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_FINISHED", burstFinishedReciever);

                        LiveFeedUploadRunner liveFeedUploadRunner = new LiveFeedUploadRunner(db, new JSONResponseErrorHandler() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                tryUnregisterBurstReceiver();
                            }

                            @Override
                            public void onNoNetworkListener() {
                                tryUnregisterBurstReceiver();
                            }
                        }, () -> {
                            // Completion path: the receiver is no longer needed, and the reupload
                            // flag is reset.
                            tryUnregisterBurstReceiver();
                            resetReuploadFlag();
                        });
                        liveFeedUploadRunner.execute();
                    }
                });
        reuploadSamplesRunner.execute();
    }

    private void resetReuploadFlag() {
        ResetReuploadFlagFactory resetReuploadFlagFactory =
                new ResetReuploadFlagFactory(new JSONResponseErrorHandler() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }

                    @Override
                    public void onNoNetworkListener() {

                    }
                });
        // Both error callbacks above are empty, so a failed reset is neither retried nor reported
        // from this class.
        resetReuploadFlagFactory.fetch(true);
    }

    final void tryUnregisterBurstReceiver() {
        try {
            // This is reached from several paths (error, no network, completion, broadcast), so
            // the receiver may already be unregistered. Any exception is caught and only its stack
            // trace is printed.
            BroadcastUtils.unregisterVersionIndependendReceiver(context, burstFinishedReciever);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadRawData() {
        SQLiteDatabase db = MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).getWritableDatabase();

        // Pruning runs first, on the same writable handle, so the upload that follows only sees
        // the rows that remain.
        BurstRawDataSqlUtil.getInstance().removeOldRawData(db);
        BurstRawDataSqlUtil.getInstance().uploadRawData(MZApplication.getContext(),db);
    }

    private class BurstReceivedBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // While a live-feed upload is still running the broadcast is ignored, and the reset is
            // left to that upload's completion callback.
            if (LiveFeedUploadRunner.isRunnig()) return;

            resetReuploadFlag();
            tryUnregisterBurstReceiver();
        }
    }
}
