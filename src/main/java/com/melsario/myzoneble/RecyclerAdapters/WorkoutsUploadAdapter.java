/*
 * Shows one card per workout, with a header label and date, the time range of its samples, and the
 * share of processed samples as a progress bar and a percentage. The constructor first injects
 * navigationDataViewModel through the application's navigation component and then builds the
 * capitalised header prefix. Clicking a card stores that workout in the view model and navigates
 * to the samples upload status screen only while the workout upload status screen is the current
 * destination. Dates and times come from sample timestamps read as seconds.
 */
package com.melsario.myzoneble.RecyclerAdapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.Sample;
import com.melsario.myzoneble.SQLite.Workout;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class WorkoutsUploadAdapter extends RecyclerView.Adapter<WorkoutsUploadAdapter.ViewHolder> {

    /**
     * Filled by the inject call in the constructor; it must be non-private so the members injector
     * can assign it directly.
     */
    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    private Activity activity ;

    private ArrayList<Workout> itemsList = new ArrayList<Workout>();


    /**
     * Prefix for every header, built once in the constructor from the workout string resource; it
     * stays null when no activity is given.
     */
    private String workoutLabel = null;

    public WorkoutsUploadAdapter(Activity activity, ArrayList<Workout> itemsList) {
        // Injection runs first, so navigationDataViewModel is set before any card click can use
        // it.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        this.activity = activity;
        this.itemsList = itemsList;
        if(activity != null){
            this.workoutLabel = activity.getString(R.string.workout);
            // Upper-cases only the first character; for example a resource reading "session"
            // becomes "Session", and the next line turns it into "Session: ".
            workoutLabel = workoutLabel.substring(0,1).toUpperCase() + workoutLabel.substring(1);
            workoutLabel += ": ";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater, so this needs a non-null activity.
        View view = activity.getLayoutInflater().inflate(R.layout.workout_list_row, parent, false);

        return new ViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Workout workout = itemsList.get(position);

        String dateString = getDateString(workout);
        holder.headerHolder.setText(workoutLabel + dateString);

        String timeString = getTimeString(workout);
        holder.timeHolder.setText(timeString);

        // The value lies in 0 to 100 and drives both the bar and the label, such as "66 %".
        int uploadPercentage = getUploadPercentage(workout);
        holder.progressBar.setProgress(uploadPercentage);
        holder.uploadPercentageHolder.setText(uploadPercentage+" %");

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before navigating, so the next screen can read the selected workout from
                // the shared view model.
                navigationDataViewModel.setSelectedWorkoutData(workout);
                // The action is defined from the upload status destination; the Navigation library
                // throws IllegalArgumentException if it is asked for from any other destination.
                if(Navigation.findNavController(view).getCurrentDestination().getId() == R.id.fragmentWorkoutUploadStatus){
                    Navigation.findNavController(view).navigate(R.id.action_fragmentWorkoutUploadStatus_to_fragmentSamplseUploadStatus);
                }
            }
        });

    }

    /**
     * Counts processed samples and scales to a percentage with float math, then truncates; for
     * example 2 of 3 processed gives 66.67, which becomes 66.
     */
    private int getUploadPercentage(Workout workout){
        int processed = 0;
        for(Sample sample : workout.getSamples()){
            if(sample.isProcessed()){
                processed++;
            }
        }

        return  (int)(processed * 100.f / workout.getSamples().size());
    }

    /**
     * Uses the last sample's timestamp, multiplies seconds by 1000 to get milliseconds, and
     * formats it in FULL date style for the configuration locale; it returns an empty string when
     * the workout, its samples, the activity or the sample is missing.
     */
    private String getDateString(Workout workout){
        if(workout != null && !workout.getSamples().isEmpty() && activity != null){
            int i = workout.getSamples().size()-1;

            Sample s = workout.getSamples().get(i);

            if(s != null){
                Date date = new Date(s.getTimestamp() * 1000L);

                if(activity.getResources() != null && activity.getResources().getConfiguration() != null) {
                    return DateFormat.getDateInstance(DateFormat.FULL, activity.getResources().getConfiguration().locale).format(date);
                }
            }
        }
    
        return "";
    }

    /**
     * Formats the last and the first sample in SHORT time style and joins them in that order; a
     * first sample at 9:00 and a last at 9:45 give "9:45 AM - 9:00 AM" in an English locale.
     */
    private String getTimeString(Workout workout){
        if(workout != null && !workout.getSamples().isEmpty() && activity != null){
            int i = workout.getSamples().size()-1;


            Sample s0 = workout.getSamples().get(0);
            Sample s1 = workout.getSamples().get(i);

            if(s0 != null && s1 != null){
                Date date1 = new Date(s1.getTimestamp() * 1000L);
                Date date0 = new Date(s0.getTimestamp() * 1000L);

                DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, activity.getResources().getConfiguration().locale);
                {
                    return timeFormat.format(date1)+" - "+timeFormat.format(date0);
                }
            }
        }

        return "";
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }


    /**
     * Applies the progress bar colours once per row view at creation, so binding only has to set
     * values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView headerHolder, uploadPercentageHolder,timeHolder;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);

            this.card = (CardView) itemView.findViewById(R.id.card);
            this.headerHolder = (TextView) itemView.findViewById(R.id.headerHolder);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            this.uploadPercentageHolder = (TextView) itemView.findViewById(R.id.uploadPercentageHolder);
            this.timeHolder = (TextView) itemView.findViewById(R.id.timeHolder);

            // Colours are resolved from the activity's resources, so the ViewHolder needs a
            // non-null activity.
            int progressColor = activity.getResources().getColor(R.color.mainGreen);
            int background = activity.getResources().getColor(R.color.mainLigthGrey);

            progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
            progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(background));



        }
    }
}
