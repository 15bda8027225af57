/*
 * Lists stored heart-rate samples in a RecyclerView. Each row shows the rate, the unit and the
 * local time of the sample, along with whether the sample has been processed. The label strings
 * are read once in the constructor. Rows are inflated with the activity's layout inflater and
 * filled in onBindViewHolder.
 */
package com.melsario.myzoneble.RecyclerAdapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.Sample;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SamplesUploadAdapter extends RecyclerView.Adapter<SamplesUploadAdapter.ViewHolder> {

    private Activity activity;
    private String heartRateSampleLabel;
    private String bpm;

    public SamplesUploadAdapter(Activity activity, ArrayList<Sample> itemsList) {
        this.activity = activity;
        // The field initializer below runs before this constructor body, so the list passed in
        // replaces the empty list. The adapter keeps the caller's reference, so later changes to
        // that list appear after a notify call.
        this.itemsList = itemsList;
        heartRateSampleLabel = activity.getString(R.string.heart_rate_sample);
        bpm = activity.getString(R.string.bpm);
    }

    private ArrayList<Sample> itemsList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.salmples_list_view,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sample item = itemsList.get(position);
        // Builds the title as label, colon, rate, unit, dash, time; for example, a rate of 72
        // gives "<label>: 72<bpm> - <time>". No space is inserted between the rate and the unit.
        String itemTitle = heartRateSampleLabel + ": "+ item.getHeartRate() + bpm + " - " + getTimeString(item);
        String itemProcessed;
        int processedColor;
        // Processed samples show the processed text in green; all others show the not-processed
        // text in red.
        if(item.isProcessed()){
            itemProcessed = activity.getString(R.string.processed);
            processedColor = activity.getResources().getColor(R.color.mainGreen);
        }else{
            itemProcessed = activity.getString(R.string.not_processed);
            processedColor = activity.getResources().getColor(R.color.mainRed);
        }
        holder.titleHolder.setText(itemTitle);
        holder.processedHolder.setText(itemProcessed);
        holder.processedHolder.setTextColor(processedColor);

    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleHolder;
        TextView processedHolder;

        public ViewHolder(View v) {
            super(v);
            processedHolder = (TextView) v.findViewById(R.id.processedHolder);
            titleHolder = (TextView) v.findViewById(R.id.titleHolder);
        }
    }

    private String getTimeString(Sample sample){
        // The timestamp is taken in seconds, and 1000L keeps the multiplication in long
        // arithmetic. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms, which would not
        // fit in an int.
        Date d = new Date(sample.getTimestamp()*1000L); // *1000 is to convert seconds to milliseconds
        // Only the time of day is formatted, in the short style of the configured locale, so
        // samples from different days show no date.
        return DateFormat.getTimeInstance(DateFormat.SHORT, activity.getResources().getConfiguration().locale).format(d);
    }
}
