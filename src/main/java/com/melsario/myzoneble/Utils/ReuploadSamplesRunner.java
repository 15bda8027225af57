package com.melsario.myzoneble.Utils;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

public class ReuploadSamplesRunner  extends AsyncTask<Void,Void,Void>{

    private SQLiteDatabase db;

    private ReuploadCallback callback;

    private final String selectQuery;
    private String updateQuery;

    public interface ReuploadCallback{
        void onProcessedPrepared();
    }

    public ReuploadSamplesRunner(SQLiteDatabase db, long fromWhenInMillis, long unilTime, ReuploadCallback callback){
        super();
        this.db = db;
        this.callback = callback;

        // Both bounds are exclusive: with 1000 and 2000, rows created at exactly 1000 or 2000 are
        // left alone, and a start not below the end matches nothing.
        selectQuery = "SELECT _id FROM live_feed WHERE time_created>" +
                fromWhenInMillis +
                " AND time_created<" +
                unilTime;


        // The select is used only as this subquery, so the whole update runs as a single
        // statement.
        updateQuery = "UPDATE live_feed SET processed=0 WHERE _id IN " +
                "(" + selectQuery + ")";
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Runs on the main thread after the update finishes; a null callback is allowed.
        if(callback != null) callback.onProcessedPrepared();
    }

    @Override
    protected Void doInBackground(Void... voids) {

        db.execSQL(updateQuery);
        return null;
    }
}
