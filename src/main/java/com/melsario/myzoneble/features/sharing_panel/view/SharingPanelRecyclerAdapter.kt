/*
 * Binds each (option, valid) pair to a row with an icon and a title, dimming invalid rows and
 * letting a tap on a valid row share the item given at construction. The fragment assigns data,
 * and the setter refreshes the whole list. A tap runs the option's performer right away with the
 * adapter's context. This path logs no analytics and does not close the panel.
 */
package com.melsario.myzoneble.features.sharing_panel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.data.SharingOption
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.FacebookSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.FacebookStorySharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.InstagramSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.MessengerSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.MoreSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SMSSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SnapchatSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.TwitterSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.WhatsappSharingPerformer

class SharingPanelRecyclerAdapter(private val context: Context, private val sharedItem: SharedItem) : RecyclerView.Adapter<SharingPanelRecyclerAdapter.ViewHolder>() {
    /**
     * List order is row order. The Boolean decides whether the row is tappable and fully opaque,
     * and every assignment rebinds all rows.
     */
    var data: List<Pair<SharingOption, Boolean>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_share_item, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when position falls outside the
        // current list.
        data.getOrNull(position)?.run {
            holder.configure(first, second)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun configure(option: SharingOption, isValid: Boolean) = with(itemView) {
            (findViewById<TextView>(R.id.textView)).text = context.getText(option.title)

            // Rows are recycled, so the listener is cleared for invalid options. Without this, a
            // dimmed row could keep the listener of an earlier valid option.
            if (isValid) {
                setOnClickListener { shareWithOption(option) }
            } else {
                setOnClickListener(null)
            }

            (findViewById<ImageView>(R.id.imageView)).setImageResource(option.image)

            // Invalid rows show at half opacity. Valid rows are set back to full opacity because a
            // recycled view may have been dimmed before.
            alpha = if (isValid) 1F else 0.5F
        }

        /**
         * Here context is the adapter's constructor context, and SMSSharingPerformer receives it
         * as this. A new performer is created for each tap.
         */
        private fun shareWithOption(option: SharingOption) = with(context) {
            when (option) {
                SharingOption.TWITTER -> {
                    TwitterSharingPerformer().share(context, sharedItem)
                }
                SharingOption.INSTAGRAM_STORY -> {
                    InstagramSharingPerformer().share(context, sharedItem)
                }
                SharingOption.MORE -> {
                    MoreSharingPerformer().share(context, sharedItem)
                }
                SharingOption.FACEBOOK -> {
                    FacebookSharingPerformer().share(context, sharedItem)
                }
                SharingOption.FACEBOOK_STORY -> {
                    FacebookStorySharingPerformer().share(context, sharedItem)
                }
                SharingOption.WHATSAPP -> {
                    WhatsappSharingPerformer().share(context, sharedItem)
                }
                SharingOption.MESSENGER -> {
                    MessengerSharingPerformer().share(context, sharedItem)
                }
                SharingOption.SNAPCHAT -> {
                    SnapchatSharingPerformer().share(context, sharedItem)
                }
                SharingOption.SMS -> {
                    SMSSharingPerformer(this).share(context, sharedItem)
                }
            }
        }
    }
}
