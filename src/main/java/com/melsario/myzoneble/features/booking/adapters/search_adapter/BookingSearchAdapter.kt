/*
 * Shows booking search results as a list. BaseAdapter inflates cell_booking_search for each row
 * and wraps it in a BookingSearchViewHolder. On bind, it fills in the name and type label and
 * routes a tap to the callback with that row's type, guid and name.
 */
package com.melsario.myzoneble.features.booking.adapters.search_adapter

import android.content.Context
import android.view.View

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter

class BookingSearchAdapter(context: Context?,
                           val callback: BookingSearchAdapterCallback)
    : BaseAdapter<BookingSearchData, BookingSearchViewHolder>(context) {

    override fun createViewHolder(viewType: Int, view: View?): BookingSearchViewHolder {
        return BookingSearchViewHolder(view)
    }

    override fun onConcreteBindViewHolder(holder: BookingSearchViewHolder?,
                                          item: BookingSearchData?,
                                          position: Int) {

        // If either the holder or the item is null, the row keeps whatever it showed before,
        // including its old click listener.
        if (holder != null && item != null) {
            holder.setName(item.name)
            holder.setType(item.type)
            holder.setClickListener(View.OnClickListener {
                callback.onSeachAdapterClick(item.type, item.guid, item.name)
            })
        }

    }

    override fun createLayout(viewType: Int): Int {
        return R.layout.cell_booking_search
    }

}
