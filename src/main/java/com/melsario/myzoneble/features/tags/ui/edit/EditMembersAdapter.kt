/*
 * Lists a filter's members, one row each with profile image, name, facility and a remove button.
 * Tapping remove only reports the row's ConnectionView to the callback. The row stays until a new
 * items list is assigned.
 */
package com.melsario.myzoneble.features.tags.ui.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class EditMembersAdapter(private val remove: (ConnectionView) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ConnectionView> = emptyList()
        set(value) {
            field = value

            // Any assignment redraws the whole list with no item-level diffing, so removals don't
            // animate.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConnectionsViewHolder(getView(parent, R.layout.cell_filter_member_edit))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so holders from this adapter always pass this check.
        if (holder is ConnectionsViewHolder) {
            holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ConnectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(connection: ConnectionView) {
            // Views are looked up on every bind; the image is drawn and cached by user guid.
            itemView.findViewById<ImageView>(R.id.imageFrame).drawProfileImageAndCache(connection.userGuid)
            itemView.findViewById<TextView>(R.id.nameHolder).text = connection.name
            itemView.findViewById<TextView>(R.id.facilityHolder).text = connection.facility

            // The listener is replaced on each bind and captures the current item, so a recycled
            // row removes the right connection.
            itemView.findViewById<ImageView>(R.id.removeButton).setOnClickListener { remove(connection) }
        }
    }
}
