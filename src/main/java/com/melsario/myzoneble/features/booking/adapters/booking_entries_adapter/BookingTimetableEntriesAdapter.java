/*
 * Timetable version of the booking entries adapter that can show a join-liveboard row at the top.
 * The view type picks both the layout and the holder: position 0 with an entry titled liveboard
 * gets the liveboard cell and a plain holder, and every other row gets a timetable cell and
 * holder. It injects its view models and analytics right after the base constructor, before any
 * bind can use them.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class BookingTimetableEntriesAdapter extends BookingEntriesAdapterBase<BaseViewHolder> {

    /**
     * View type ids returned by getItemViewType and read by createViewHolder and createLayout.
     */
    private static final int BOOKABLE_CLASS = 0;
    private static final int JOIN_LIVEBOARD = 1;



    public BookingTimetableEntriesAdapter(Context context, LifecycleOwner lifecycleOwner,
                                          BookingEntriesAdapterCallback callback,
                                          BookingEntriesAdapterFavButtonCallback favButtonCallback,
                                          BookingEntriesAdapterListButtonCallback listButtonCallback,
                                          BookingEntriesAdapterPhotoButtonCallback takePhotoButtonCallback, 
                                          BookingEntriesAdapterCommentButtonCallback sendCommentButtonCallback) {
        super(context, lifecycleOwner, callback, favButtonCallback, listButtonCallback, takePhotoButtonCallback, sendCommentButtonCallback);
        // Must follow super, which only stores callbacks and registers the filter; the injected
        // fields are first used on bind.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
    }

    @Override
    protected BaseViewHolder createViewHolder(int viewType, View view) {
        if( viewType == BOOKABLE_CLASS ) {
            return new BookingTimetableEntriesViewHolder(view);
        }

        // The liveboard row gets a plain holder, so the base bind skips class configuration and
        // only sets its click listener.
        return new BaseViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can become the liveboard row, and it reads the first item, so the list
        // must be non-empty whenever position 0 is asked for.
        if(position == 0 && getItems().get(0).getSeparatorTitle().equals("liveboard")){
            return JOIN_LIVEBOARD;
        }else{
            return BOOKABLE_CLASS;
        }

    }


    @Override
    protected int createLayout(int viewType) {
        if( viewType == JOIN_LIVEBOARD) {
            return R.layout.cell_booking_join_liveboard;
        }
        return R.layout.cell_booking_timetable_entry;
    }


}
