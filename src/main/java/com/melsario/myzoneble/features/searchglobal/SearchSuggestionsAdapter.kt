/*
 * Lists connection suggestions for the current term, followed by one trailing "see all" row. A tap
 * on a row reports a user guid, and a tap on "see all" reports the term, each through a
 * constructor callback. setItems replaces the term and the list together and refreshes every row.
 * A blank term shows no rows at all.
 */
package com.melsario.myzoneble.features.searchglobal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.util_providers.connections.Connection

class SearchSuggestionsAdapter(
        private val connectionSelected: (userGuid: String) -> Unit,
        private val seeAllResults: (searchTerm: String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CONNECTION = 0
        private const val TYPE_SEE_ALL_RESULTS = 1
    }

    /**
     * The "see all" listener reads this when tapped, so it reports the latest term, not the one
     * present when the row was created.
     */
    private var searchTerm = ""
    private var items = listOf<Connection>()

    fun setItems(searchTerm: String, items: List<Connection>) {
        this.searchTerm = searchTerm
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when(viewType) {
                TYPE_CONNECTION ->
                    ConnectionViewHolder(getView(parent, R.layout.cell_connection_3))
                else ->
                    SeeAllViewHolder(getView(parent, R.layout.cell_global_search_see_all))
            }

    private fun getView(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The "see all" row needs no binding, because its listener is attached once in its init.
        if(holder is ConnectionViewHolder) {
            holder.set(items[position])
        }
    }

    /**
     * With three items, positions 0 to 2 are connections and position 3 is the "see all" row.
     */
    override fun getItemViewType(position: Int): Int =
            if(position < items.size) {
                TYPE_CONNECTION
            } else {
                TYPE_SEE_ALL_RESULTS
            }

    /**
     * Whitespace-only terms also count as blank. For term "a" with no items the count is 1, so
     * only the "see all" row shows.
     */
    override fun getItemCount(): Int =
            if (searchTerm.isBlank()) {
                0
            } else {
                items.size + 1
            }

    inner class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun set(connection: Connection) {
            // The listener is reattached on every bind, so a recycled view reports the connection
            // now bound to it.
            itemView.setOnClickListener {
                connectionSelected(connection.userGuid)
            }

            val imageHolder = itemView.findViewById<ImageView>(R.id.imageFrame)
            imageHolder.drawProfileImageAndCache(connection.userGuid)

            val nameHolder = itemView.findViewById<TextView>(R.id.nameHolder)
            nameHolder.text = connection.userName

            val facilityHolder = itemView.findViewById<TextView>(R.id.facilityHolder)
            facilityHolder.text = connection.facilityName

            val mepsHolder = itemView.findViewById<TextView>(R.id.mepsHolder)
            mepsHolder.text = connection.meps.toString()
        }
    }

    /**
     * Being inner gives the click handler access to the adapter's current searchTerm and the
     * seeAllResults callback.
     */
    inner class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                seeAllResults(searchTerm)
            }
        }
    }
}
