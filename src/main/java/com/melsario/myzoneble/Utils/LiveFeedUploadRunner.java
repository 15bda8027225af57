/*
 * An AsyncTask that reads, on a background thread, up to 1000 unprocessed live_feed rows with a
 * positive belt number, in _id order. It splits them into runs of consecutive rows that share a
 * belt_number. Each run becomes a BeltSamplesData holding a JSON array of {h, d} samples, its
 * first and last _id, and a battery level. onPostExecute POSTs each batch through UploadFactory to
 * v1/moves/upload/. An "ok" reply marks that batch's _id range as processed. Static isRunnig and
 * pendingUploads are shared by all runners. When the last pending reply is ok, either a new runner
 * is chained or the optical uploader is told to upload.
 */
package com.melsario.myzoneble.Utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BeltSamplesData;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.optical_session_uploader.IOpticalSessionUploader;
import com.melsario.utils.BroadcastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFeedUploadRunner extends AsyncTask<Void, Void, List<BeltSamplesData>> {

    /**
     * UPLOAD_STARTED is broadcast once per batch before its request. UPLOAD_FAILED is sent on an
     * error or no network, and UPLOAD_FINISHED after every ok reply.
     */
    public static final String UPLOAD_FAILED = "UPLOAD_FAILED";
    public static final String UPLOAD_FINISHED = "UPLOAD_FINISHED";
    public static final String UPLOAD_STARTED = "UPLOAD_STARTED";

    /**
     * The same query is re-run by UploadFactory to count the rows left, so that count never
     * exceeds 1000.
     */
    private static final String SELECT_QUERY = "SELECT _id, heart_rate, time_created, belt_number, processed, optical FROM live_feed " +
            "WHERE processed = 0 " +
            "AND belt_number > 0 " +
            "ORDER BY _id " +
            "LIMIT " + 1000 /*maximum number of databases records we fetch as one big package*/;

    /**
     * Formats each sample's "d" value in the device's default time zone.
     */
    public static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Set in onPreExecute and cleared on several paths: when there is nothing to upload, when the
     * last pending reply fails, or when the chain ends. Volatile so the timer thread sees writes
     * made on the UI thread. LiveFeedUploadTimer checks it to avoid overlapping runs.
     */
    private static volatile boolean isRunnig = false;

    /**
     * Batches of the latest fetch still awaiting a reply.
     */
    private static int pendingUploads = 0;

    private final SQLiteDatabase db;
    private JSONResponseErrorHandler errorHandler; // error handler passed in by the caller

    /**
     * Filled by the injection in the constructor. It must be set before getBurstData, which queues
     * optical samples on it.
     */
    @Inject
    IOpticalSessionUploader opticalSessionUploader;

    /**
     * Only the three-argument constructor sets this, so runners chained from UploadFactory never
     * get a callback.
     */
    private NothingToUploadCallback nothingToUploadCallback;

    public LiveFeedUploadRunner(SQLiteDatabase db, JSONResponseErrorHandler uploadErrorHandler) {
        MZApplication.getMZApplication().inject(this);
        this.db = db;
        this.errorHandler = uploadErrorHandler;
        LogsUtil.insertLog("Creating LiveFeed Uploader instance");
    }

    public LiveFeedUploadRunner(SQLiteDatabase db, JSONResponseErrorHandler uploadErrorHandler, NothingToUploadCallback nothingToUploadCallback) {
        this(db, uploadErrorHandler);
        this.nothingToUploadCallback = nothingToUploadCallback;

    }

    @Override
    protected void onPreExecute() {
        isRunnig = true;
    }

    @Override
    protected List<BeltSamplesData> doInBackground(Void... voids) {
        LogsUtil.insertLog("Executing doInBackground thread. isRunning=" + isRunnig);
        return getBurstData();
    }

    @Override
    protected void onPostExecute(List<BeltSamplesData> burstData) {
        // A non-null list always holds at least one batch, because getBurstData adds the final
        // batch after its loop.
        if (burstData != null) {
            // The count is overwritten, not added to, and each batch's reply later decrements it
            // through lastUploadDone.
            pendingUploads = burstData.size();
            for (BeltSamplesData bd : burstData) {
                BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), UPLOAD_STARTED);
                // Both failure paths count as a reply, so the flag clears once every batch of this
                // fetch has answered.
                new UploadFactory(bd, new JSONResponseErrorHandler() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogsUtil.insertLog("UPLOAD FACTORY - ERROR " + (error.getMessage() != null ? error.getMessage() : "no message"));
                        if (lastUploadDone()) {
                            isRunnig = false;
                        }
                        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), UPLOAD_FAILED);
                    }

                    @Override
                    public void onNoNetworkListener() {
                        LogsUtil.insertLog("Upload Factory NO NETWORK ERROR");
                        if (lastUploadDone()) {
                            isRunnig = false;
                        }
                        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), UPLOAD_FAILED);
                    }
                }, LiveFeedUploadRunner.this.db, opticalSessionUploader).fetch(true, 20000);
            }
        } else {
            // Reached when no rows matched or getBurstData hit an exception.
            isRunnig = false;
            if (nothingToUploadCallback != null) {
                nothingToUploadCallback.onNothingToUpload();
            }
        }
    }

    /**
     * For example, value 72 gives {"h":72,"d":"yyyy-MM-dd HH:mm:ss"} for that time. The seconds
     * are widened to milliseconds as a long.
     */
    private JSONObject getJsonBurstData(int value, long timeSeconds) throws JSONException {
        Date time = new Date(timeSeconds * 1000);
        JSONObject burstData = new JSONObject();
        burstData.put("h", value);
        burstData.put("d", formatter.format(time));

        return burstData;
    }

    /**
     * Example: rows with _id 1–3 on belt 5, 4–5 on belt 7 and 6 on belt 5 give three batches: (5,
     * 1..3), (7, 4..5) and (5, 6..6). Rows of the same belt separated by another belt land in
     * separate batches. Returns null when there are no rows or when any exception occurs.
     */
    public List<BeltSamplesData> getBurstData() {
        Cursor cursor = null;
        if (db != null) {
            cursor = db.rawQuery(SELECT_QUERY, null);


            if (cursor.getCount() > 0) {
                try {
                    List<BeltSamplesData> allBurstsData = new ArrayList<>();
                    JSONArray beltDatas = new JSONArray();

                    if (cursor.moveToFirst()) {
                        long firstPrimaryKey = -1;

                        long lastPrimaryKey = -1;
                        // Seeded from the first row, so the first iteration always takes the
                        // same-belt branch.
                        long beltNumber = cursor.getInt(cursor.getColumnIndex("belt_number"));

                        while (!cursor.isAfterLast()) {
                            if (cursor.isFirst()) {
                                firstPrimaryKey = cursor.getLong(cursor.getColumnIndex("_id"));
                            }

                            long currentBeltNumber = cursor.getLong(cursor.getColumnIndex("belt_number"));

                            ////////////  allow only burst data for one belt_number: start
                            if (currentBeltNumber == beltNumber) {
                                int feedValue = cursor.getInt(cursor.getColumnIndex("heart_rate"));
                                long timeSeconds = cursor.getLong(cursor.getColumnIndex("time_created"));
                                boolean isOpticalSample = cursor.getInt(cursor.getColumnIndex("optical")) == 1;
                                beltDatas.put(getJsonBurstData(feedValue, timeSeconds));
                                if (isOpticalSample) {
                                    opticalSessionUploader.addOpticalSample(currentBeltNumber, timeSeconds);
                                }
                            } else {
                                // lastPrimaryKey still points at the previous row here, because it
                                // is updated only after this branch. The closed batch therefore
                                // ends just before the belt switch.
                                allBurstsData.add(new BeltSamplesData(beltNumber, beltDatas, firstPrimaryKey, lastPrimaryKey, getBatteryLevel(beltNumber)));
                                firstPrimaryKey = cursor.getLong(cursor.getColumnIndex("_id"));
                                beltDatas = new JSONArray();
                                int feedValue = cursor.getInt(cursor.getColumnIndex("heart_rate"));
                                long timeSeconds = cursor.getLong(cursor.getColumnIndex("time_created"));
                                boolean isOpticalSample = cursor.getInt(cursor.getColumnIndex("optical")) == 1;
                                beltDatas.put(getJsonBurstData(feedValue, timeSeconds));
                                beltNumber = currentBeltNumber;
                                if (isOpticalSample) {
                                    opticalSessionUploader.addOpticalSample(currentBeltNumber, timeSeconds);
                                }
                            }
                            ////////////  allow only burst data for one belt_number: end
                            lastPrimaryKey = cursor.getLong(cursor.getColumnIndex("_id"));
                            cursor.moveToNext();
                        }
                        // Closes the batch that was still open when the cursor ran out.
                        allBurstsData.add(new BeltSamplesData(beltNumber, beltDatas, firstPrimaryKey, lastPrimaryKey, getBatteryLevel(beltNumber)));
                        return allBurstsData;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        // Closes the cursor on the zero-row path, which never enters the try block.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }

    /**
     * The stored int is cast to byte, so only its low 8 bits survive. For example, 300 becomes 44,
     * and the missing default -1 stays -1. Anything outside 0..100 yields null.
     */
    private Integer getBatteryLevel(long beltNumber) {
        int battery_level = (byte) SharedPreferencesUtil.getInt(MZApplication.getContext(), "battery_level" + beltNumber, -1);
        if (battery_level >= 0 && battery_level <= 100) {
            return battery_level;
        }
        return null;
    }

    public static boolean isRunnig() {
        return isRunnig;
    }

    /**
     * Never lets the count go below zero. It returns true when the count reaches zero, and also
     * when it was already zero. With three batches, successive calls return false, false, true.
     */
    private static synchronized boolean lastUploadDone() {
        if (pendingUploads > 0) {
            pendingUploads--;
        }
        return pendingUploads == 0;
    }

    public interface NothingToUploadCallback {
        void onNothingToUpload();
    }

    /**
     * Sends one BeltSamplesData through ViewModelFactory with the JSON strategy. The reply is
     * parsed into a Result, and getMethod and getUrl supply POST and the path.
     */
    public static class UploadFactory extends ViewModelFactory<ResultModel, Result> implements JSONRequestInfoProvider {

        private String updateQuery;
        private SQLiteDatabase db;
        private IOpticalSessionUploader opticalSessionUploader;

        public UploadFactory(BeltSamplesData beltSamplesData, JSONResponseErrorHandler errorHandler, SQLiteDatabase db, IOpticalSessionUploader opticalSessionUploader) {
            super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, beltSamplesData, errorHandler, null, null);
            // Covers the batch's inclusive _id range. Rows inside that range that the select
            // skipped keep their state, because the filters are repeated here.
            updateQuery = "UPDATE live_feed SET processed = 1 WHERE processed = 0 AND belt_number > 0 AND _id >= " + beltSamplesData.getFirstPrimaryKey() + " AND _id <= " + beltSamplesData.getLastPrimaryKey();
            this.db = db;
            this.opticalSessionUploader = opticalSessionUploader;
        }

        @Override
        protected synchronized void onCreateViewModel(Result viewModel, boolean online) {
            LogsUtil.insertLog("upload onCreateVM");
            // Any reply other than "ok" leaves the rows unprocessed, so they are selected again
            // by a later runner.
            if (isResultPositive(viewModel)) {
                updateFeedSamples();
                // Once every batch of the fetch has replied, re-counts the remaining rows. More than 5 chains a new runner with
                // the same error handler but no nothing-to-upload callback. 5 or fewer ends the
                // chain, clears isRunnig and starts the optical upload.
                Cursor cursor = lastUploadDone() ? db.rawQuery(SELECT_QUERY, null) : null;
                if (cursor != null) {
                    int sizeLeft = cursor.getCount();
                    cursor.moveToFirst();
                    cursor.close();
                    LogsUtil.insertLog("package of max. " + 1000 + " samples uploaded, sizeLeft= " + sizeLeft);
                    if (sizeLeft > 5) {
                        new LiveFeedUploadRunner(db, errorHandler).execute();
                    } else {
                        isRunnig = false;
                        opticalSessionUploader.upload();
                    }
                }
                BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), UPLOAD_FINISHED);
            } else if (lastUploadDone()) {
                isRunnig = false;
            }
        }

        /**
         * If the update fails, the stack trace is printed and the transaction ends without being
         * marked successful, so it is rolled back and the rows stay unprocessed. The caller
         * continues either way.
         */
        public void updateFeedSamples() {
            try {
                db.beginTransaction();
                db.execSQL(updateQuery);
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * The comparison ignores case. A null Result or a null result string counts as a failure.
         */
        private boolean isResultPositive(Result viewModel) {
            return viewModel != null && viewModel.getResult() != null && "ok".equals(viewModel.getResult().toLowerCase());
        }

        @Override
        public int getMethod() {
            return Request.Method.POST;
        }

        @Override
        public String getUrl() {
            return "v1/moves/upload/";
        }
    }
}
