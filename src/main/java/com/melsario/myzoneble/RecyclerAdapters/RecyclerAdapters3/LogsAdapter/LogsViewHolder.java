/*
 * Looks up the time and log text views of a log cell once, when the holder is created, so each
 * bind only sets their text; LogsAdapter writes the entry text and the formatted time into them.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.LogsAdapter;

import android.view.View;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class LogsViewHolder extends BaseViewHolder {
    private TextView timeHolder;
    private TextView logHolder;

    public LogsViewHolder(View itemView) {
        super(itemView);
        timeHolder = itemView.findViewById(R.id.timeHolder);
        logHolder = itemView.findViewById(R.id.logHolder);
    }

    public TextView getLogHolder() {
        return logHolder;
    }

    public TextView getTimeHolder() {
        return timeHolder;
    }
}
