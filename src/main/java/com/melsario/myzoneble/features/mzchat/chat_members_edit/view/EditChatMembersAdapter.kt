/*
 * Renders member rows in a RecyclerView, each with a profile image, name, facility and a checkmark
 * shown only when selected. The owner supplies items and two optional callbacks. Each bound row
 * forwards taps on its card or its profile image to them. The adapter reads items only when
 * counting or binding rows.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.mzchat.chat_members_edit.data.MZChatMemberEditItem

class EditChatMembersAdapter : RecyclerView.Adapter<EditChatMembersAdapter.ViewHolder>() {

    /**
     * Sizes and fills the list through getItemCount and onBindViewHolder; an empty list shows no
     * rows.
     */
    var items: List<MZChatMemberEditItem> = listOf()

    /**
     * While null, card taps do nothing; it is read at tap time, so it can be set after rows are
     * bound.
     */
    var tappedItemCallback: ((MZChatMemberEditItem) -> Unit)? = null

    var tappedProfileCallback: ((MZChatMemberEditItem) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val profileView = itemView.findViewById<ImageView>(R.id.profileImage)

        private val nameLabel = itemView.findViewById<TextView>(R.id.labelHolder)

        private val facilityLabel = itemView.findViewById<TextView>(R.id.subtitleHolder)

        private val selectedImage = itemView.findViewById<ImageView>(R.id.selectableImage)

        private val card = itemView.findViewById<View>(R.id.card)

        fun configure(
            item: MZChatMemberEditItem,
            onClick: (MZChatMemberEditItem) -> Unit,
            onClickProfile: (MZChatMemberEditItem) -> Unit
        ) {
            profileView.drawProfileImageAndCache(item.guid)
            nameLabel.text = item.name
            facilityLabel.text = item.facility
            // GONE removes the checkmark from layout entirely rather than leaving blank space.
            selectedImage.visibility = if (!item.selected) View.GONE else View.VISIBLE
            // These listeners capture this item, so a recycled holder gets new ones on each bind.
            card.setOnClickListener { onClick(item) }
            profileView.setOnClickListener { onClickProfile(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_tag_members_columns, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These lambdas read the callback fields when tapped, not when bound, so a later
        // assignment also reaches rows already on screen.
        holder.configure(items[position],
            { tappedItemCallback?.invoke(it) }, { tappedProfileCallback?.invoke(it) })
    }
}
