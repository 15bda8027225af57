/*
 * Binds one search cell. The constructor finds the name, type and background views once and sets
 * the bold and light fonts. The setters then write text and attach the tap listener. Each setter
 * silently does nothing when its view was not found.
 */
package com.melsario.myzoneble.features.booking.adapters.search_adapter

import android.view.View
import android.widget.TextView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import com.melsario.myzoneble.extensions.useBoldFont
import com.melsario.myzoneble.extensions.useLightFont

class BookingSearchViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    private var nameHolder: TextView? = null
    private var typeHolder: TextView? = null
    private var bckgHolder: View? = null

    init {
        // A null itemView leaves all three views null.
        if (itemView != null) {
            nameHolder = itemView.findViewById(R.id.nameHolder)
            typeHolder = itemView.findViewById(R.id.typeHolder)
            bckgHolder = itemView.findViewById(R.id.bckgHolder)

            nameHolder?.useBoldFont()
            typeHolder?.useLightFont()
        }
    }

    fun setName(name: String) {
        nameHolder?.text = name
    }

    fun setType(type: BookingSearchEntryType) {
        // The when is used as an expression, so it must be exhaustive; adding an entry type fails
        // compilation until it is mapped here.
        typeHolder?.setText(
                when(type) {
                    BookingSearchEntryType.ROOM -> R.string.room
                    BookingSearchEntryType.COACH -> R.string.coach
                    BookingSearchEntryType.CLASS -> R.string.class_label
                })
    }

    fun setClickListener(listener: View.OnClickListener) {
        // The tap target is the background view, not the whole item view.
        bckgHolder?.setOnClickListener(listener)
    }

}
