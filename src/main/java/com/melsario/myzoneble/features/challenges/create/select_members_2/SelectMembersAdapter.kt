/*
 * Holds the full connection list and shows a filtered subset in the grid. A case-insensitive name
 * substring and an optional list of user guids from a tag combine to form the subset. Changing
 * either filter, or the connections, recomputes the subset and refreshes the whole list. Selection
 * is stored on the DisplayConnection objects themselves, so getSelectedMembers also sees members
 * hidden by the current filters.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

class SelectMembersAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var connections = listOf<DisplayConnection>()
        set(value) {
            field = value
            filterConnections()
        }

    /**
     * The grid's item count and binding read only this list.
     */
    private var filteredConnections = listOf<DisplayConnection>()
    private var nameFilter = ""
    /**
     * A null value means no tag restriction.
     */
    private var userGuidsFilter: List<String>? = null

    fun filter(filter: String) {
        nameFilter = filter
        filterConnections()
    }

    /**
     * Picking a real tag overwrites the selection of every connection, including choices made by
     * hand. For example, with tag guids a and b where b is disabled, only a ends up selected. The
     * "show-all" tag leaves selections untouched and only lifts the guid restriction.
     */
    fun filter(tag: MainFeedTag2) {
        if (tag.guid != "show-all") {
            connections.forEach {
                it.selected = tag.guids.contains(it.userGuid) && it.enabled
            }
        }


        userGuidsFilter = if (tag.guid == "show-all") null else tag.guids
        filterConnections()
    }

    private fun filterConnections() {
        // Both sides are lower-cased, so "AN" matches "Anna". A tag then narrows that result to
        // its guids.
        filteredConnections = if (userGuidsFilter == null) {
            connections.filter { it.displayName.toLowerCase().contains(nameFilter.toLowerCase()) }
        } else {
            connections.filter { it.displayName.toLowerCase().contains(nameFilter.toLowerCase()) }.filter { userGuidsFilter?.contains(it.userGuid) ?: true }
        }
        // The whole list is refreshed because filtering can add or remove rows anywhere.
        notifyDataSetChanged()
    }

    /**
     * Reads the full list rather than the filtered one, so selected members that are hidden still
     * count.
     */
    fun getSelectedMembers(): List<DisplayConnection> = connections.filter { it.selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ConnectionsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.social_connection_row_selectable, parent, false))

    override fun getItemCount(): Int = filteredConnections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConnectionsViewHolder) {
            // The position indexes the filtered list, not the full one.
            holder.setData(filteredConnections[position])
        }
    }

    inner class ConnectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(connection: DisplayConnection) {
            with(itemView) {
                findViewById<ImageView>(R.id.imageView).drawProfileImageAndCache(connection.userGuid)
                findViewById<TextView>(R.id.nameHolder).text = connection.displayName
                // Your own entry is coloured red; all others are dark gray.
                findViewById<TextView>(R.id.nameHolder).setTextColor(if (connection.me) getColor(this@SelectMembersAdapter.context, R.color.mainRed) else getColor(this@SelectMembersAdapter.context, R.color.dark_gray))
                findViewById<TextView>(R.id.facilityHolder).text = connection.facility
                findViewById<ImageView>(R.id.groupMember).visibility = if (connection.selected) View.VISIBLE else View.GONE
                findViewById<FrameLayout>(R.id.layoutDisabled).visibility = if (connection.enabled) View.GONE else View.VISIBLE
                findViewById<CardView>(R.id.card).setOnClickListener {
                    // Flips the flag on the shared object and updates only this row's checkmark,
                    // with no list refresh.
                    connection.selected = !connection.selected
                    findViewById<ImageView>(R.id.groupMember).visibility = if (connection.selected) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
