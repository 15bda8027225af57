/*
 * RecyclerView adapter that lists the people found by a connection search. Tapping a row opens a
 * dialog whose two actions call back into the owner, one with the user's guid and one with the
 * whole entry. Lists are replaced wholesale through setItems. The two-argument form lets a block
 * animate a single row removal instead of refreshing the whole list.
 */
package com.melsario.myzoneble.features.searchconnections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.current.getSendConnectionRequestDialog

class AddNewConnectionsAdapter(
    private val fragmentManager: FragmentManager,
    private val sendConnectionRequest: (userGuid: String) -> Unit,
    private val blockConnection: (connection: SearchConnection) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<SearchConnection> = emptyList()

    fun setItems(connections: List<SearchConnection>, blockedConnection: SearchConnection) {
        // Treats the update as a single removal only when the new list is exactly one item
        // shorter. Example: items [A, B, C], blocked B, new list [A, C] gives position 1, and the
        // filtered old list [A, C] equals the new one, so only row 1 is removed.
        if (connections.size == (items.size - 1)) {
            // The position is taken from the old list before that list is replaced.
            val position = items.indexOf(blockedConnection)
            val oldConnections = items.filter { it != blockedConnection }
            items = connections
            // The check uses SearchConnection equality. If the blocked entry was not in the list,
            // indexOf gives -1 and the filter removes nothing. The sizes then differ, so a full
            // refresh runs.
            if (oldConnections == connections) {
                notifyItemRemoved(position)
            } else {
                notifyDataSetChanged()
            }
        } else {
            setItems(connections)
        }
    }

    fun setItems(connections: List<SearchConnection>) {
        items = connections
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchConnectionViewHolder(getView(parent, R.layout.cell_connect_2))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchConnectionViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount() = items.size

    inner class SearchConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(searchConnection: SearchConnection) {
            itemView.findViewById<ImageView>(R.id.profileImage).drawProfileImageAndCache(searchConnection.userGuid)
            itemView.findViewById<TextView>(R.id.nameHolder).text = searchConnection.name
            itemView.findViewById<TextView>(R.id.facilityHolder).text = searchConnection.facility

            val connectionLayout = itemView.findViewById<ConstraintLayout>(R.id.connectionLayout)
            // The callbacks capture the entry bound to this row, so the dialog acts on that entry.
            connectionLayout.setOnClickListener {
                val sendConnectionRequestDialog = getSendConnectionRequestDialog(
                    searchConnection.userGuid,
                    searchConnection.name,
                    searchConnection.facility,
                    { sendConnectionRequest(searchConnection.userGuid) },
                    { blockConnection(searchConnection) }
                )
                sendConnectionRequestDialog.show(fragmentManager, null)
            }
        }
    }
}
