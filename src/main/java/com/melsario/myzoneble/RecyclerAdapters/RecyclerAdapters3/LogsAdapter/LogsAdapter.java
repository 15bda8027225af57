/*
 * Shows stored log entries in a list, one cell per entry, with the entry's text and the time it
 * was recorded.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.LogsAdapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.Room.Logs;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class LogsAdapter extends BaseAdapter<Logs, LogsViewHolder> {

    public LogsAdapter(Context context) {
        super(context);
    }

    @Override
    protected LogsViewHolder createViewHolder(int layoutId, View rootView) {
        return new LogsViewHolder(rootView);
    }

    @Override
    protected void onConcreteBindViewHolder(LogsViewHolder holder, Logs item, int position) {
        holder.getLogHolder().setText(item.getContent());
        // The timestamp is read as milliseconds since the epoch and printed with a short date and
        // medium time in the device's default locale; a new formatter is built on each bind.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, Locale.getDefault());
        holder.getTimeHolder().setText(dateFormat.format(new Date(item.getTimestamp())));
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_logs;
    }
}
