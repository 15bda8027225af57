/*
 * Shows the end-of-workout screen on the watch and uploads stored heart rate samples from the
 * local live_feed table to the phone app in batches. A tap on the upload or failure icon starts
 * uploadAllSamples. It reads up to 100 of the lowest-id rows via getUploadMessage and sends them
 * through the upload message port. On success it deletes the sent id range with deleteIndexes and
 * calls itself again until no rows remain. updateUI switches the visible icon and texts for each
 * State, and the message port is started in onStart and stopped in onStop.
 */
package com.melsario.myzoneble.fragments;

import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.sql.WerableSqlHelper;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;
import com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort.UploadMessagePort;
import com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort.UploadMessagePortMaster;
import com.melsario.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to show user that workout is complete. Also provide the option to upload samples
 * to the app.
 */
public class MZWorkoutCompleteFragment extends Fragment implements View.OnClickListener {

    /**
     * Number of resends allowed per batch after the first attempt; with 3, a batch is tried at
     * most four times (retry 0, 1, 2, 3) before a failure screen is shown.
     */
    public static final int MAX_RETRIES = 3;

    /**
     * Each value maps to one screen in updateUI; NO_APP_OPEN is reached only when the last failed
     * attempt of a batch reported a confirmation timeout.
     */
    public enum State{READY_TO_UPLOAD, EVERYTHING_IS_UPLOADED, UPLOADING, UPLOAD_FAIL, NO_APP_OPEN}

    private ImageView upload;
    private ImageView uploadFail;
    private ProgressBar progress;
    private ImageView uploadSuccess;
    private TextView titleText;
    private TextView messageText;

    private UploadMessagePortMaster uploadMessagePort = new UploadMessagePortMaster();

    /**
     * Switches to the progress screen before the first batch is read, so the spinner shows even if
     * the table turns out empty, and the success screen then follows at once.
     */
    @Override
    public void onClick(View v) {
        Logger.log_WEARABLE("Tapped to upload samples.");
        updateUI(State.UPLOADING);
        uploadAllSamples(0);
    }

    /**
     * Sends one batch per call and continues from the send callback, so batches go strictly one
     * after another; retry counts failed attempts for the current batch only and is reset to 0
     * once a batch has been sent and deleted.
     */
    private void uploadAllSamples(final int retry) {

        final UploadMessagePort.UploadMessage uploadMessage = getUploadMessage(getContext());

        // A null message means the table had no rows, which ends the chain of batches with the
        // success screen.
        if(uploadMessage == null) {

            updateUI(State.EVERYTHING_IS_UPLOADED);

            Logger.log_WEARABLE("Completed uploading samples to app");

            return;
        }

        Logger.log_WEARABLE("Attempting to send samples " + uploadMessage.getMinId() + " to " +
                uploadMessage.getMaxId() + " to app.");

        uploadMessagePort.sendSamples(getContext(), uploadMessage, result -> {

            if(result == MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Sent samples " + uploadMessage.getMinId() + " to " +
                        uploadMessage.getMaxId() + " to app.");

                try {

                    // Rows are removed only after the send reported SUCCESS, by the inclusive _id
                    // range of the batch; if deletion throws, the chain stops here, since
                    // continuing would read and resend the same rows.
                    deleteIndexes(
                            getContext(),
                            uploadMessage.getMinId(),
                            uploadMessage.getMaxId());

                } catch(Exception e) {

                    Logger.log_WEARABLE("Failed to remove successfully uploaded samples from the database.");

                    updateUI(State.UPLOAD_FAIL);

                    return;
                }

                // Starts the next batch; the deleted rows no longer match, so the next query
                // returns the following up to 100 ids.
                uploadAllSamples(0);

            } else if(retry < MAX_RETRIES) {

                Logger.log_WEARABLE("Failed to send upload packet via upload message port retrying.");

                uploadAllSamples(retry + 1);

            } else {

                Logger.log_WEARABLE("Failed more than MAX_RETRIES to send samples to app indicating failure.");

                // Only the result of the final attempt picks the screen: a confirmation timeout
                // shows NO_APP_OPEN, which keeps the upload icon tappable, and any other error
                // shows UPLOAD_FAIL.
                if(result == MessagePort.RequestResult.ERROR_CONFIRMATION_TIMEOUT) {

                    updateUI(State.NO_APP_OPEN);

                } else {

                    updateUI(State.UPLOAD_FAIL);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.workout_complete, null);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A failed start is only logged; the fragment still shows the upload screen and later
        // sends go through the same port object.
        uploadMessagePort.start(getContext(), result -> {

            if(result != MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Failed to start the upload message port!");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        uploadMessagePort.stop(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upload = view.findViewById(R.id.upload);
        uploadFail = view.findViewById(R.id.upload_fail);
        progress = view.findViewById(R.id.progress);
        uploadSuccess = view.findViewById(R.id.upload_success);
        titleText = view.findViewById(R.id.textView3);
        messageText = view.findViewById(R.id.textView4);

        // The failure icon is tappable too, so retrying after UPLOAD_FAIL takes the same path as
        // the first upload, starting again from retry 0.
        upload.setOnClickListener(this);
        uploadFail.setOnClickListener(this);

        Log.d("wear_log", "ready");

        updateUI(State.READY_TO_UPLOAD);
    }

    /**
     * Hides all four icons first and then shows at most one, so each state fully replaces the
     * previous one; UPLOADING shows only the progress bar. Any exception, such as a
     * NullPointerException when called before onViewCreated has bound the views, is printed and
     * the screen is left as it was.
     */
    private void updateUI(State state) {
        try {
            upload.setVisibility(View.GONE);
            uploadFail.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            uploadSuccess.setVisibility(View.GONE);

            switch (state) {
                case READY_TO_UPLOAD:
                    upload.setVisibility(View.VISIBLE);
                    titleText.setText(R.string.upload_data);
                    messageText.setText("Tap to upload");
                    break;
                case EVERYTHING_IS_UPLOADED:
                    uploadSuccess.setVisibility(View.VISIBLE);
                    titleText.setText(R.string.nothing_to_upload);
                    messageText.setText("");
                    break;
                case UPLOAD_FAIL:
                    uploadFail.setVisibility(View.VISIBLE);
                    titleText.setText("No phone connected");
                    messageText.setText("Pair your watch with phone\nand try again");
                    break;
                case UPLOADING:
                    titleText.setText(R.string.uploading_data);
                    messageText.setText("It may take a while");
                    progress.setVisibility(View.VISIBLE);
                    break;
                case NO_APP_OPEN:
                    upload.setVisibility(View.VISIBLE);
                    titleText.setText("Please open MYZONE app");
                    messageText.setText("And try again");
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the next batch from the lowest-id rows. Returns null when the table is empty;
     * otherwise minId and maxId span the ids in the batch, and deleteIndexes later uses them as
     * its range.
     */
    public UploadMessagePort.UploadMessage getUploadMessage(Context context) {

        SQLiteDatabase db = WerableSqlHelper.getInstance(context, "myzone_wear.db").getReadableDatabase();

        Long minId = null;
        Long maxId = null;

        // This first query only counts rows for the debug log; its cursor is closed before the
        // batch query runs.
        Cursor cursor = db.rawQuery("Select * from " + "live_feed", null);
        cursor.getCount();

        Log.d("wear_log", cursor.getCount() + " samples in db waiting for upload");
        cursor.close();

        SQLiteDatabase database = WerableSqlHelper.getInstance(context, "myzone_wear.db").getReadableDatabase();

        ContentValues contentValues = new ContentValues();

        // WHERE 1 matches every row, and ascending _id with LIMIT 100 takes the lowest 100 ids, so
        // with ids 5 to 300 present the batch holds 5 to 104.
        Cursor cursor2 = database.rawQuery("SELECT * FROM " + "live_feed" + " WHERE 1 ORDER BY _id ASC LIMIT 100", null);

        if(cursor2.getCount() < 1) {

            cursor2.close();
            return null;
        }

        List<UploadMessagePort.UploadMessage.Sample> samples = new ArrayList<>();

        for(cursor2.moveToFirst(); !cursor2.isAfterLast(); cursor2.moveToNext()) {

            long sampleId = cursor2.getInt(cursor2.getColumnIndex("_id"));

            if(minId == null || maxId == null) {

                minId = sampleId;
                maxId = sampleId;

            } else {

                minId = Math.min(sampleId, minId);
                maxId = Math.max(sampleId, maxId);
            }

            // time_created is read as text and parsed to a long, so a non-numeric value throws
            // NumberFormatException out of this method; the two flags count as true only when
            // stored as exactly 1.
            String timeCreated = cursor2.getString(cursor2.getColumnIndex("time_created"));
            int heartRate = cursor2.getInt(cursor2.getColumnIndex("heart_rate"));
            long beltId = cursor2.getLong(cursor2.getColumnIndex("belt_number"));
            boolean receiverInRange = cursor2.getInt(cursor2.getColumnIndex("receiver_in_range")) == 1;
            boolean opticalReading = cursor2.getInt(cursor2.getColumnIndex("optical")) == 1;

            UploadMessagePort.UploadMessage.Sample sample = new UploadMessagePort.UploadMessage.Sample(
                    sampleId,
                    Long.parseLong(timeCreated),
                    heartRate,
                    beltId,
                    receiverInRange,
                    opticalReading);

            samples.add(sample);
        }

        cursor2.close();

        return new UploadMessagePort.UploadMessage(samples, minId, maxId);
    }

    /**
     * Deletes every row with _id from start through end inclusive; for start 5 and end 104 that is
     * ids 5 to 104.
     */
    public void deleteIndexes(Context context, long start, long end) {

        String updateStatus = "DELETE FROM " + "live_feed" + " WHERE _id" + " BETWEEN " + start
                + " AND " + end;

        SQLiteDatabase database = WerableSqlHelper.getInstance(context, "myzone_wear.db").getReadableDatabase();

        Log.d("wear_log", "delting indexes: " + start + "-" + end);
        database.execSQL(updateStatus);
    }
}
