/*
 * Drives a list of day cells in which a tap marks one day as selected. When a cell is tapped, the
 * adapter clears the selection flag on every item, sets it on the tapped item and reports that
 * item's bound position to the callback. It then rebinds the whole list so every cell can redraw
 * its indicator. getSelectedPosition reads the same flags back.
 */
package com.melsario.myzoneble.features.booking.adapters.calendar_adapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;

public class BookingCalendarAdapter extends BaseAdapter<BookingCalendarData, BookinigCalendarViewHolder> {

    private BookingCalendarAdapterCallback callback;

    public BookingCalendarAdapter(Context context, BookingCalendarAdapterCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected BookinigCalendarViewHolder createViewHolder(int type, View parent) {
        return new BookinigCalendarViewHolder(parent);
    }

    /**
     * Returns the index of the first item flagged as selected. With no selected item, or an empty
     * list, it also returns 0, which looks the same as the first day being selected.
     */
    public int getSelectedPosition(){
        int selectedPos = 0;
        for (int i =0; i <getItems().size(); i++){
            if (getItems().get(i).isSelected()){
                selectedPos =i ;
                break;
            }
        }
        return selectedPos;
    }
    @Override
    protected void onConcreteBindViewHolder(BookinigCalendarViewHolder holder, BookingCalendarData concreteData, int position) {
        holder.setItem(concreteData);
        holder.setClickListener( (v)->{
            // All flags are cleared first, so the tapped item ends up as the only selected one no
            // matter how many were flagged before.
            for(BookingCalendarData dt :getItems()){
                dt.setSelected(false);
            }
            concreteData.setSelected(true);
            callback.onItemSelected(position);
            // A full rebind is needed because the cell that was selected before must also hide its
            // indicator, not just the tapped one.
            notifyDataSetChanged();
        }
        );
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_booking_calendar;
    }
}
