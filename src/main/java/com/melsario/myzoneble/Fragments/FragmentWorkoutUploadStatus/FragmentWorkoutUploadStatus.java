/*
 * Lists the workouts stored on the device, with a header showing when the last mobile upload
 * happened. initialize() fills the header from a saved preference, shows the loading screen and
 * starts an AsyncTask. That task reads every stored workout from the SQLite database, or builds
 * one fixed test workout in test mode. Back on the main thread it hides the loading screen and
 * attaches a WorkoutsUploadAdapter to the RecyclerView. The top bar's info button opens a dialog
 * that explains uploads.
 */
package com.melsario.myzoneble.Fragments.FragmentWorkoutUploadStatus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderUploadStatus;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarUploadStatusClickListener;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.WorkoutsUploadAdapter;
import com.melsario.myzoneble.SQLite.Sample;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.SQLite.StoredWorkoutsFetcher;
import com.melsario.myzoneble.SQLite.Workout;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Profile;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FragmentWorkoutUploadStatus extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements BarUploadStatusClickListener, MVCListener {

    /**
     * Assigned only in onPostExecute, so it is null while the background load is still running.
     */
    private WorkoutsUploadAdapter adapter;

    /**
     * The extras are ignored, and each call returns a new instance with no arguments.
     */
    public static FragmentWorkoutUploadStatus getFragment(Bundle extras){
        return new FragmentWorkoutUploadStatus();
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Pressing back returns to the effort screen.
        return FragmentType.FRAGMENT_EFFORT;
    }

    //***********|MVC|***********//
    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    //***********|FAKE TOP BAR|***********//
    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderUploadStatus(getActivity(), this);
    }

    //***********|CREATE VIEW|***********//
    @Override
    protected int createLayout() {
        return R.layout.fragment_workout_upload_status;
    }

    //***********|ORIENTATION|***********//
    @Override
    public int createScreenOrientation() {
        return 1;
    }

    //***********|HOOKS|***********//

    @Override
    protected void initialize() {
        super.initialize();
        // The header reads only preferences, so it can be filled at once, before the slower
        // workout load.
        setUpHeader();
        showLoadingScreen();
        // Runs the database read off the main thread; onPostExecute later hides the loading screen
        // shown just before.
        setUpAdapter();
    }

    @Override
    public void onMenuInfoClicked() {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle(R.string.workout_upload_info_title)
                .setMessage(R.string.workout_upload_info_msg)
                .show();
    }

    //***********|HELPERS|***********//

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    private void setUpAdapter(){
        new PopulateAdapterTask().execute();
    }

    private void setUpHeader(){
        // Stays null when no upload date is saved, which leaves the header untouched.
        String lastUpdate = null;
        try {
            lastUpdate = SharedPreferencesUtil.getString(getActivity(), "upload_date");
            if (lastUpdate != null) {
                // The saved value must match "yyyy-MM-dd HH:mm"; if parsing throws, the catch
                // keeps lastUpdate as the raw stored text, and that text is shown as it is.
                DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = inFormat.parse(lastUpdate);
                // Reformats the date with a full date style and a short time style in the device's
                // locale.
                DateFormat uiFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT, Locale.getDefault());
                lastUpdate = uiFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The getActivity() check skips the update when the fragment is no longer attached,
        // because getString needs the activity.
        if(lastUpdate != null && getActivity() != null){
            TextView header = (TextView) view.findViewById(R.id.header);
            // The label and the time are joined by a colon and a line break.
            String head = getActivity().getString(R.string.last_mobile_upload)+":\n"+lastUpdate;
            header.setText(head);
        }
    }

    //***********|PROHIBITION|***********//
    @Override
    public void updateView() {
        super.updateView();
    }

    private class PopulateAdapterTask extends AsyncTask<Void, Void, ArrayList<Workout>>{

        @Override
        protected ArrayList<Workout> doInBackground(Void... params) {
            // Opens the helper on a fixed database file name; the test branch does not use it.
            MyZoneSqlHelper helper = new MyZoneSqlHelper("myzone3_1.db");
            if(!TestSettings.getInstance().isTest()){
                StoredWorkoutsFetcher fetcher = StoredWorkoutsFetcher.getInstance(helper.getReadableDatabase());
                // Returns every stored workout, with its samples, from the readable database.
                return fetcher.getAllSamples();
            }else{
                return LoadTestData();
            }
        }

        /**
         * Builds one workout with two samples at 120, with timestamps 100 and 1100, so they are
         * 1000 apart. The first sample is marked processed and the second is not, which gives the
         * list both states. Both samples get the workout's belt number.
         */
        private ArrayList<Workout> LoadTestData() {
            ArrayList<Workout> workouts = new ArrayList<>();
            Workout w1 = new Workout();
            try {
                // If restoring the profile or parsing its belt as a long fails, for example on a
                // non-numeric belt, the catch sets the belt number to 0.
                StateManager.restoreProfile();
                w1.setBeltNumber(Long.parseLong(Profile.getInstance().get().getBelt()));
            } catch (Exception ignored) {
                w1.setBeltNumber(0L);
            }
            Sample s1 = new Sample();
            s1.setBeltNo(w1.getBeltNumber());
            s1.setHeartRate(120);
            s1.setTimestamp(100L);
            s1.setProcessed(true);
            w1.addSample(s1);

            Sample s2 = new Sample();
            s2.setBeltNo(w1.getBeltNumber());
            s2.setHeartRate(120);
            s2.setTimestamp(1100L);
            s2.setProcessed(false);
            w1.addSample(s2);

            workouts.add(w1);
            return workouts;
        }

        @Override
        protected void onPostExecute(ArrayList<Workout> samples) {
            super.onPostExecute(samples);
            hideLoadingScreen();
            adapter = new WorkoutsUploadAdapter(getActivity(), samples);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.workoutsHolder);
            // The layout manager is set with the adapter here because the list only appears after
            // the data arrives.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }
}
