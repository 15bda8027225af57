/*
 * Splits booking entries into an online section followed by an in-person section, each led by a
 * synthetic separator entry, and hands the merged list to the base adapter. setItems builds both
 * sections and keeps them, and getItemCount adds up their sizes. getItemViewType turns separator
 * entries into one of two header view types, and createLayout and createViewHolder then choose the
 * header cell and holder for them. For example, three online and two in-person entries give seven
 * rows: the online header at position 0 and the in-person header at position 4.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import java.util.Date

class BookingFavoritesEntriesAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    callback: BookingEntriesAdapterCallback,
    favButtonCallback: BookingEntriesAdapterFavButtonCallback?,
    listButtonCallback: BookingEntriesAdapterListButtonCallback?,
    takePhotoButtonCallback: BookingEntriesAdapterPhotoButtonCallback?,
    sendCommentButtonCallback: BookingEntriesAdapterCommentButtonCallback?
) : BookingEntriesAdapterBase<BaseViewHolder>(context, lifecycleOwner, callback, favButtonCallback, listButtonCallback, takePhotoButtonCallback, sendCommentButtonCallback) {

    /**
     * Each section list holds its header at index 0 whenever it is non-empty, and both lists are
     * replaced on every setItems call.
     */
    private var inPerson = mutableListOf<BookingEntryData>()
    private var online = mutableListOf<BookingEntryData>()

    init {
        MZApplication.getMZApplication().bookingComponent.inject(this)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The in-person separator check must come first, because the next branch treats any
            // other separator as the online header.
            getItemAt(position)?.entryType == BookingEntryType.SEPARATOR && getItemAt(position)?.displayContentIndicator == BookingEntryData.ContentType.IN_PERSON -> HEADER_IN_PERSON
            getItemAt(position)?.entryType == BookingEntryType.SEPARATOR -> HEADER_ONLINE
            else -> CLASS
        }
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return when (viewType){
            HEADER_ONLINE -> HeaderViewHolder(R.string.online, view)
            HEADER_IN_PERSON -> HeaderViewHolder(R.string.in_person, view)
            else -> BookingEntriesViewHolder(view)
        }
    }

    override fun createLayout(viewType: Int): Int {
        return when (viewType){
            HEADER_ONLINE, HEADER_IN_PERSON -> R.layout.cell_booking_favorite_header
            else -> super.createLayout(viewType)
        }
    }

    override fun setItems(items: List<BookingEntryData>?) {
        // Null input leaves both sections empty, so no headers are added and the count is zero.
        inPerson = items?.filter { it.displayContentIndicator == BookingEntryData.ContentType.IN_PERSON }?.toMutableList() ?: mutableListOf()
        if (inPerson.isNotEmpty()) {
            inPerson.add(0, getHeader(context.getString(R.string.in_person), BookingEntryData.ContentType.IN_PERSON))
        }

        // Every entry that is not in-person goes here, including entries with any other or missing
        // content indicator.
        online = items?.filter { it.displayContentIndicator != BookingEntryData.ContentType.IN_PERSON }?.toMutableList() ?: mutableListOf()
        if (online.isNotEmpty()) {
            online.add(0, getHeader(context.getString(R.string.online), BookingEntryData.ContentType.LIVE))
        }

        // Online rows come before in-person rows, which matches the header positions the view
        // types assume.
        super.setItems(ArrayList<BookingEntryData>(online).apply { addAll(inPerson) })
    }

    /**
     * The count comes from the local section lists, so it stays consistent with the list given to
     * the base class in setItems.
     */
    override fun getItemCount(): Int {
        return online.size + inPerson.size
    }

    /**
     * For this adapter only the title, the SEPARATOR type and the content indicator matter, and
     * the other arguments are filler values.
     */
    private fun getHeader(title: String, displayContentIndicator: BookingEntryData.ContentType): BookingEntryData {
        return BookingEntryData(
            title,
            false,
            false,
            Date(),
            "",
            "",
            BookingEntryType.SEPARATOR,
            "",
            "",
            "",
            "",
            false,
            "",
            -1,
            "",
            "",
            -1L,
            "",
            "",
            "",
            false,
            -1,
            -1,
            0.0,
            -1,
            false,
            -1,
            false,
            0,
            "",
            displayContentIndicator,
            "",
            false,
            ""
        )
    }

    /**
     * The header text comes from the string resource chosen in createViewHolder, not from the
     * separator entry's title.
     */
    inner class HeaderViewHolder(title: Int, itemView: View?) : BaseViewHolder(itemView){
        init {
            itemView?.findViewById<TextView>(R.id.textHeader)?.setText(title)
        }
    }

    companion object {
        private const val CLASS = 0
        private const val HEADER_ONLINE = 1
        private const val HEADER_IN_PERSON = 2
    }
}
