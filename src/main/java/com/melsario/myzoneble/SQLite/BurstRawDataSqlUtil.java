/*
 * Stores encoded raw burst data in the raw_data table, reads back rows still marked unprocessed,
 * posts each one to the server, and deletes rows older than about a month. storeRawData writes
 * each row with processed=0 and a millisecond timestamp. uploadRawData reads the rows through
 * getNotProcessedData and extractDataFromCursor, then hands each one to uploadOneBurst.
 * removeOldRawData filters on that same timestamp. No method in this class sets processed to any
 * value other than 0.
 */
package com.melsario.myzoneble.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.VolleyError;
import com.melsario.blev2.RawData_v2;
import com.melsario.blev2.UploadRawDataObject;
import com.melsario.myzoneble.Factories.ViewModelFactories.UploadRawDataFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.LogsUtil;
import com.melsario.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class BurstRawDataSqlUtil {

    private static BurstRawDataSqlUtil instance = null;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static BurstRawDataSqlUtil getInstance() {
        if (instance == null) {
            instance = new BurstRawDataSqlUtil();
        }
        return instance;
    }


    private BurstRawDataSqlUtil() {
    }


    public void storeRawData(SQLiteDatabase db, RawData_v2 rawData) {
        try {
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("burst_time_formatted", rawData.getBurstTimeString());
            cv.put("session_seconds_string", rawData.getSessionTimestamsString());
            cv.put("upload_seconds", rawData.getUploadSeconds());
            cv.put("belt_no", rawData.getBeltNumber());
            cv.put("burst", rawData.getEncodedString());
            // processed=0 is what getNotProcessedData selects on, and timestp, in milliseconds
            // since the epoch, is what removeOldRawData compares against.
            cv.put("processed", 0);
            cv.put("timestp", new Date().getTime());
            db.insert("raw_data", null, cv);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    public ArrayList<UploadRawDataObject> getNotProcessedData(SQLiteDatabase db) {
        ArrayList<UploadRawDataObject> not_processed_data = new ArrayList();
        Cursor c = db.rawQuery("SELECT * FROM raw_data WHERE processed=0", null);
        // With no matching rows, the empty list created above is returned; the cursor is closed in
        // both cases.
        if (c.getCount() > 0) {
            not_processed_data = extractDataFromCursor(c);
        }
        c.close();
        return not_processed_data;
    }

    private ArrayList<UploadRawDataObject> extractDataFromCursor(Cursor c) {
        ArrayList<UploadRawDataObject> not_processed_data = new ArrayList();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        while (c.moveToNext()) {
            try {
                // Only burst_time_formatted is looked up by name; the other values are read from
                // fixed positions 2, 3, 4 and 6, so they depend on the column order of raw_data.
                // An exception on one row skips that row and the loop goes on.
                String burstTime = c.getString(c.getColumnIndex("burst_time_formatted"));
                String session_seconds_string = c.getString(2);
                long uploadSeconds = c.getLong(3);
                long beltNo = c.getLong(4);
                String encodedData = c.getString(6);
                not_processed_data.add(new UploadRawDataObject("" + beltNo, burstTime, encodedData, getSessionsSeconds(session_seconds_string), uploadSeconds));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return not_processed_data;
    }


    private ArrayList<Long> getSessionsSeconds(String sessionString) {
        ArrayList<Long> seconds = new ArrayList<>();
        // For example, "0,15,30" gives [0, 15, 30]. Parsing stops at the first bad value and keeps
        // what came before it, so "5,x,7" gives [5], and an empty string gives an empty list.
        String[] values = sessionString.split(",");
        try {
            for (String value : values) {
                seconds.add(Long.parseLong(value));
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return seconds;
    }


    public void uploadRawData(Context context, SQLiteDatabase db) {
        LogsUtil.insertLog("uploading raw data2");
        Logger.log_rawDataProblems("inisde RawDataUtil");
        try {
            // The app's versionCode is sent as the "v" parameter. Any exception in the package
            // lookup or the query is caught here, and then nothing is uploaded.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ArrayList<UploadRawDataObject> not_processed_data = getNotProcessedData(db);
            Logger.log_rawDataProblems("no of not processed data=" + not_processed_data.size());
            LogsUtil.insertLog("uploading raw data size = " + not_processed_data.size());
            for (UploadRawDataObject item : not_processed_data) {
                // Each row is posted independently, and the handler's callbacks are empty, so
                // failures go unnoticed. The rows remain at processed=0, so a later call reads and
                // sends them again.
                uploadOneBurst(pInfo.versionCode, item);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void uploadOneBurst(final  int versionNo, final UploadRawDataObject item) {
        try {
            LogsUtil.insertLog("uploading raw data from: " + item.getFormatted() + " " + item.getBurstTimeFormatted());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        JSONRequestParameterProvider provider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("v", versionNo));
                parameters.add(new VolleyConnectorParameters("os", "Android"));
                parameters.add(new VolleyConnectorParameters("belt", item.getBeltNo()));
                parameters.add(new VolleyConnectorParameters("burstTime", item.getFormatted()));
                parameters.add(new VolleyConnectorParameters("uploadSeconds", item.getUploadSeconds()));
                // The session seconds list is sent as a Long array.
                parameters.add(new VolleyConnectorParameters("sessionSeconds", item.getSessionsSeconds().toArray(new Long[]{})));
                parameters.add(new VolleyConnectorParameters("data", item.getEncodedData()));
                return parameters;
            }
        };

        UploadRawDataFactory factory = new UploadRawDataFactory(provider, new JSONResponseErrorHandler() {
            @Override
            public void onNoNetworkListener() {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }


        });
        factory.fetch(true, 10000);
    }

    /**
     * The cutoff is worked out once from the current time. For example, with a current time of
     * 10,000,000,000 ms, rows whose timestp is below 7,370,254,000 are deleted.
     */
    public void removeOldRawData(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            // 2629746000 ms is one average month
            db.execSQL("DELETE FROM raw_data WHERE (timestp)<" + (System.currentTimeMillis() - 2629746000L));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
