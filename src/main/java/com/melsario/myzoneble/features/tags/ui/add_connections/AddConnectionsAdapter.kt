/*
 * Shows connections in a RecyclerView and keeps only those whose name passes nameStartsWith
 * against the current filter text. Setting either items or filter redraws the whole list. Tapping
 * a row flips that item's selected flag on the item object itself, which is shared with the list
 * assigned to items. It then calls itemChanged so the owner can push the updated list.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.nameStartsWith
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class AddConnectionsAdapter(private val itemChanged: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ConnectionAddToFilter> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var filter = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Recomputed on every access rather than cached, so the count and each bound position always
     * reflect the current items and filter together.
     */
    private val filteredItems: List<ConnectionAddToFilter>
        get() = items.filter {
            (it.name).nameStartsWith(filter)
        }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConnectionAddToFilterViewHolder(getView(parent, R.layout.cell_connection_add_to_filter))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConnectionAddToFilterViewHolder) {
            holder.setData(filteredItems[position])
        }
    }

    inner class ConnectionAddToFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(connection: ConnectionAddToFilter) {

            val imageFrame = itemView.findViewById<ImageView>(R.id.imageFrame)
            imageFrame.drawProfileImageAndCache(connection.userGuid)

            itemView.findViewById<TextView>(R.id.nameHolder).text = connection.name
            itemView.findViewById<TextView>(R.id.facilityHolder).text = connection.facility

            // INVISIBLE keeps the selected marker's space in the layout, so the row does not shift
            // when it is toggled.
            itemView.findViewById<ImageView>(R.id.selected).visibility =
                if (!connection.selected)  View.INVISIBLE else View.VISIBLE

            // Changes the object held in items directly, so whoever holds that list sees the new
            // selection without any copy being made.
            itemView.setOnClickListener {
                connection.selected = !connection.selected
                itemChanged()
                // Redraws every row so the marker matches the flipped flag.
                notifyDataSetChanged()
            }
        }
    }
}
