/*
 * Shows a filterable grid of connections, where tapping a row toggles a selection mark tinted with
 * the current tag color. The full list assigned to connections is narrowed by a case-insensitive
 * name match into filteredConnections, which drives both the item count and binding. Any change to
 * the list, the filter or the color rebinds every row. Selection lives on the shared
 * ConnectionAdapterItem objects, so it survives filtering and is read back from the full list.
 */
package com.melsario.myzoneble.features.tags.ui_change

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class ConnectionsAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this reapplies the current name filter, so a new list keeps the search text in
     * effect.
     */
    var connections = listOf<ConnectionAdapterItem>()
        set(value) {
            field = value
            filterConnections()
        }
    /**
     * Stays null until setColorIndex runs, and until then the selection mark is left untinted.
     */
    private var color: Int? = null

    /**
     * A negative index gives light gray; any other index must be a valid position in the color
     * values list.
     */
    fun setColorIndex(index: Int) {
        color = when {
            index < 0 -> Color.parseColor("#eeeeee")
            else -> ColorsHolderValues.getColorValues(context)[index].mainColor
        }
        notifyDataSetChanged()
    }

    private var nameFilter = ""
    private var filteredConnections = listOf<ConnectionAdapterItem>()

    fun filter(filter: String) {
        nameFilter = filter
        filterConnections()
    }

    /**
     * An empty filter matches every name, because any string contains "".
     */
    private fun filterConnections() {
        filteredConnections = connections.filter { it.displayName.toLowerCase().contains(nameFilter.toLowerCase()) }
        notifyDataSetChanged()
    }

    /**
     * Reads the full list, so rows hidden by the search still count if they were selected.
     */
    fun getSelectedConnections() = connections.filter { it.selected }.map { it.userGuid }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_tag_members_columns, parent, false)
        return ConnectionsViewHolder(view)
    }

    override fun getItemCount() = filteredConnections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConnectionsViewHolder) {
            holder.setData(filteredConnections[position])
        }
    }

    inner class ConnectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(connection: ConnectionAdapterItem) {
            itemView.findViewById<ImageView>(R.id.profileImage).drawProfileImageAndCache(connection.userGuid)
            itemView.findViewById<TextView>(R.id.labelHolder).text = connection.displayName
            itemView.findViewById<TextView>(R.id.subtitleHolder).text = connection.facility
            // A tap flips the shared item and changes only this row's mark, without rebinding the
            // list.
            itemView.findViewById<FrameLayout>(R.id.card).setOnClickListener {
                connection.selected = !connection.selected
                itemView.findViewById<ImageView>(R.id.selectableImage).visibility = if (connection.selected) View.VISIBLE else View.GONE
            }
            color?.let {
                itemView.findViewById<ImageView>(R.id.selectableImage).setColorFilter(it)
            }
            // Set on every bind because a recycled view keeps the previous row's visibility.
            itemView.findViewById<ImageView>(R.id.selectableImage).visibility = if (!connection.selected) View.GONE else View.VISIBLE
        }
    }
}
