/*
 * Writes the samples of a single workout into the live_feed table inside one SQLite transaction,
 * then reports the result. doInBackground does the insert and returns a ResultData holding a
 * success flag and the first and last sample ids. When the task is executed as an AsyncTask,
 * onPostExecute then broadcasts that id range, notifies the Callback and triggers a
 * LiveFeedUploadTimer tick. The Volley error handler methods only show a toast.
 */
package com.melsario.myzoneble.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.SQLite.Sample;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Workout;

public class WearableBurstInsertRunner extends AsyncTask<Workout, Void, WearableBurstInsertRunner.ResultData> implements
        JSONResponseErrorHandler
{

    public interface Callback  {
        void onResult(boolean success);
    }

    SQLiteDatabase db;
    Context context;
    private Callback callback;

    public WearableBurstInsertRunner(Context context,SQLiteDatabase db,Callback callback ) {
        this.db = db;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Calls doInBackground directly on the calling thread, so onPostExecute never runs on this
     * path: no broadcast, no Callback and no timer tick happen, and the caller must read the
     * returned ResultData itself.
     */
    public ResultData run( Workout... workouts ) {
        return doInBackground(workouts);
    }



    /**
     * indexesInserted holds "firstId:lastId", taken from the first and last samples in list order;
     * for example, sample ids 10 to 25 give "10:25". It stays empty if the insert fails before
     * that point.
     */
    public class ResultData {
        public String indexesInserted = "";
        public boolean success = false;
    }

    @Override
    protected ResultData doInBackground(Workout... params) {

        ResultData data = new ResultData();

        // Exactly one workout is accepted; zero or several return failure without touching the
        // database.
        if (db == null || params == null || params.length != 1 ) {
            data.success = false;
            return data;
        }

        try {
            db.beginTransaction();

            Workout workout = params[0];
            // An empty sample list throws here, after beginTransaction has run; the catch marks
            // failure and the finally still ends the transaction.
            data.indexesInserted = workout.getSamples().get(0).getId()+":" + workout.getSamples().get(workout.getSamples().size()-1).getId();
            for (Sample s : workout.getSamples()) {
                ContentValues values = new ContentValues();

                values.put(SqlColumns.HEART_RATE.getName(), s.getHeartRate() );
                values.put(SqlColumns.BELT_NUMBER.getName(), s.getBeltNo() );
                // The timestamp is stored as a string, not as a number.
                values.put(SqlColumns.TIME_CREATED.getName(), "" + s.getTimestamp() );
                values.put(SqlColumns.OPTICAL.getName(), s.isOptical() ? 1 : 0 );
                values.put(SqlColumns.PROCESSED.getName(), s.isProcessed() ? 1 : 0 );

                // insertOrThrow turns any failed row into an exception, so
                // setTransactionSuccessful is skipped and endTransaction rolls back every row of
                // this workout.
                db.insertOrThrow("live_feed", null, values);
            }
            db.setTransactionSuccessful();
            data.success = true;
        } catch (Exception e ) {
            Log.e("SQL ERROR", e.getMessage() );
            data.success = false;
        } finally {
            db.endTransaction();
        }
        return data;
    }


    @Override
    protected void onPostExecute(ResultData result) {


        if(result.success == true){

            // broadcast the range of inserted sample ids so they can be confirmed

            Intent intent = new Intent("DATA_REDY_TO_CONIFRM");
            intent.putExtra("data", result.indexesInserted);
            context.sendBroadcast(intent);

            if ( callback != null ) {
                callback.onResult(true);
            }

            // Any exception from the tick is ignored, so it cannot affect the success already
            // reported to the Callback.
            try {
                LiveFeedUploadTimer.getInstance().onTimerTick();
            }catch (Exception ex){

            }

        }else{
            if ( callback != null ) {
                callback.onResult(false);
            }
        }

    }

    @Override
    public void onNoNetworkListener() {
        Toast.makeText( MZApplication.getContext(), "Upload failed - no network", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText( MZApplication.getContext(), "Upload failed " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
