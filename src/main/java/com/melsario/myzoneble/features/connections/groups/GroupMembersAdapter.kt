/*
 * A RecyclerView adapter that shows a fixed list of connections, one cell per member with a
 * profile image, full name and the text from getgName. The list is set in the constructor and
 * never replaced, and all rows use one view type.
 */
package com.melsario.myzoneble.features.connections.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class GroupMembersAdapter(private val members: List<SocialConnection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    override fun getItemCount(): Int {
        return members.size
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConnectionViewHolder(parent.getView(R.layout.cell_filter_member))
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ConnectionViewHolder is ever created, so other holder types would be left unbound.
        when (holder) {
            is ConnectionViewHolder -> holder.setData(members[position])
        }
    }
    
    /**
     * Inflating with the parent gives the cell the RecyclerView's layout params. attachToRoot is
     * false because the RecyclerView attaches the view itself.
     */
    private fun ViewGroup.getView(@LayoutRes layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)
    
    inner class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(connection: SocialConnection) {
            // The views are looked up on every bind, since the holder keeps no references to them.
            itemView.findViewById<ImageView>(R.id.profileImage).drawProfileImageAndCache(connection.guid)
            itemView.findViewById<TextView>(R.id.nameHolder).text = connection.fullname
            itemView.findViewById<TextView>(R.id.facilityHolder).text = connection.getgName()
        }
    }
}
