/*
 * Displays a list of user identifiers as small profile images in a grid. The host assigns items,
 * and the setter refreshes the whole list, so each new assignment redraws every cell. Each bound
 * cell passes its identifier to drawProfileImageAndCache to draw the image.
 */
package com.melsario.myzoneble.features.tags.ui.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class MembersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<String> = listOf()
        set(value) {
            // The value is stored before notifying because the rebind reads items and
            // getItemCount.
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberViewHolder(getView(parent, R.layout.cell_filter_member_small))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> {
                // Only MemberViewHolder is ever created, so this branch handles every row.
                holder.setData(items[position])
            }
        }
    }

    override fun getItemCount() = items.size

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(userGuid: String) {
            itemView.findViewById<ImageView>(R.id.profileImage).drawProfileImageAndCache(
                userGuid
            )
        }
    }
}
