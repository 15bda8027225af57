/*
 * Backs a list row that forwards any tap on the row to the see-all callback. It can also show or
 * hide a no-results view.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2

import android.view.View

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder

class SeeAllViewHolder(private val seeAllCallback: ConnectionsAdapterV2.SeeAllCallback, itemView: View) : BaseViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            seeAllCallback.seeAll()
        }
    }

    /**
     * Pass true to show noResults; false hides it with GONE.
     */
    fun setResults(noResults: Boolean){
        itemView.findViewById<View>(R.id.noResults).visibility = if (noResults) View.VISIBLE else View.GONE
    }
}
