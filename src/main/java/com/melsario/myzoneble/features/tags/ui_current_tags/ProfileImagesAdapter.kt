/*
 * Shows one tag's member profile images in a row, one cell per user identifier drawn through
 * drawProfileImageAndCache, never more cells than the cap given by its creator.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class ProfileImagesAdapter(private val context: Context, private val maxProfileIcons: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment refreshes all cells, since no finer change notification is sent.
     */
    var items: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfileImagesViewHolder(
            LayoutInflater.from(
                parent.context
            )
                .inflate(R.layout.tag_item_profile_image, parent, false)
        )
    }

    /**
     * Caps the count: with 9 identifiers and a cap of 6, only positions 0 to 5 are bound, so the
     * first six images appear and the rest are dropped here.
     */
    override fun getItemCount(): Int = Math.min(items.size, maxProfileIcons)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileImagesViewHolder) {
            holder.setData(items[position])
        }
    }

    inner class ProfileImagesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun setData(userGuid: String) {
            itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(userGuid)
        }
    }
}
