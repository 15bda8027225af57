/*
 * Adapts booking entries into list rows for classes shown as booked in search results, built on
 * BookingEntriesAdapterBase with the same seven constructor arguments as BookableClassesAdapter.
 * It differs from that adapter only by overriding createLayout, so its rows inflate the
 * booked-result cell while still binding through BookingEntriesViewHolder. Injection through the
 * booking component happens in init, after the base constructor has run.
 */
package com.melsario.myzoneble.features.booking.search

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterBase
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCommentButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterListButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterPhotoButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesViewHolder

class BookedClassesAdapter constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        callback: BookingEntriesAdapterCallback,
        favButtonCallback: BookingEntriesAdapterFavButtonCallback?,
        listButtonCallback: BookingEntriesAdapterListButtonCallback?,
        takePhotoButtonCallback: BookingEntriesAdapterPhotoButtonCallback?,
        sendCommentButtonCallback: BookingEntriesAdapterCommentButtonCallback?
) : BookingEntriesAdapterBase<BaseViewHolder>(context, lifecycleOwner, callback, favButtonCallback, listButtonCallback, takePhotoButtonCallback, sendCommentButtonCallback) {

    init {
        MZApplication.getMZApplication().bookingComponent.inject(this)
    }

    /**
     * Every view type maps to the same holder class, so only the layout sets booked rows apart.
     */
    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return BookingEntriesViewHolder(view)
    }

    /**
     * Returns the same layout resource for any viewType passed in.
     */
    override fun createLayout(viewType: Int): Int {
        return R.layout.cell_booking_entry_search_result_booked
    }
}
