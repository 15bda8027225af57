/*
 * Adapts booking entries into list rows for the bookable classes in a search, passing every
 * callback straight to BookingEntriesAdapterBase, which it parameterises with BaseViewHolder. It
 * adds only dependency injection and the choice of view holder. The row layout comes from whatever
 * the base class's createLayout returns, because this class does not override it.
 */
package com.melsario.myzoneble.features.booking.search

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterBase
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCommentButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterListButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterPhotoButtonCallback
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesViewHolder

class BookableClassesAdapter constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    callback: BookingEntriesAdapterCallback,
    favButtonCallback: BookingEntriesAdapterFavButtonCallback?,
    listButtonCallback: BookingEntriesAdapterListButtonCallback?,
    takePhotoButtonCallback: BookingEntriesAdapterPhotoButtonCallback?,
    sendCommentButtonCallback: BookingEntriesAdapterCommentButtonCallback?
) : BookingEntriesAdapterBase<BaseViewHolder>(
    context,
    lifecycleOwner,
    callback,
    favButtonCallback,
    listButtonCallback,
    takePhotoButtonCallback,
    sendCommentButtonCallback
) {

    /**
     * Injection runs only after the base constructor has finished, so code in the base constructor
     * cannot use fields that this call fills.
     */
    init {
        MZApplication.getMZApplication().bookingComponent.inject(this)
    }

    /**
     * viewType is ignored, so every row gets a BookingEntriesViewHolder wrapping the view passed
     * in.
     */
    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return BookingEntriesViewHolder(
            view
        )
    }

}
