/*
 * Binds each tag to a card with its name, color, a capped row of member images and a count of
 * members beyond that cap; tapping a card opens the tag editor with the tag's guid. The cap is
 * derived from screen width once, at construction, and each bound card gets a ProfileImagesAdapter
 * with the same cap.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.features.tags.domain.Tag

class TagsListAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Integer count of 45 dp images fitting beside a 55 dp margin: a 1080 px screen at 3 px per dp
     * gives (1080 - 165) / 135 = 6.
     */
    private val maxProfileIcons = (ScreenSizeUtil.getScreenWidth(context) -
            Dp2PxConverter.convertDpToPixel(55f, context).toInt()) / Dp2PxConverter.convertDpToPixel(45f, context).toInt()

    var items: List<Tag> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagsViewHolder(
            LayoutInflater.from(
                parent.context
            )
                .inflate(R.layout.cell_tags_list, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagsViewHolder) {
            holder.setData(items[position])
        }
    }

    inner class TagsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun setData(tag: Tag) {
            itemView.findViewById<TextView>(R.id.labelHolder).text = tag.tagName

            // A non-negative index picks a palette entry; a negative one falls back to a fixed
            // color.
            if (tag.colorIndex >= 0) {
                itemView.findViewById<CardView>(R.id.card).setCardBackgroundColor(ColorsHolderValues
                    .getColorValues(context)[tag.colorIndex].mainColor)
            } else {
                itemView.findViewById<CardView>(R.id.card).setCardBackgroundColor(Color.parseColor("#eeeeee"))
            }

            val amountHolder = itemView.findViewById<TextView>(R.id.moreHolder)
            // With 9 members and a cap of 6 the label gets 3; at or below the cap it is GONE so it
            // takes no space.
            if (tag.members.size > maxProfileIcons) {
                amountHolder.text = amountHolder.context.getString(R.string.more_label, tag.members.size - maxProfileIcons)
                amountHolder.visibility = View.VISIBLE
            } else {
                amountHolder.visibility = View.GONE
            }

            // Reset on each bind so a recycled card opens the tag it now shows.
            itemView.findViewById<FrameLayout>(R.id.rootHolder).setOnClickListener {
                Navigation.findNavController(itemView)
                    .navigate(FragmentTagsListDirections.actionFragmentTagsListToFragmentEditTag(tag.guid))
            }

            createRecyclerView(tag.members)
        }

        private fun createRecyclerView(list: List<String>) {
            // A fresh adapter and layout manager on every bind keep a recycled card from showing
            // another tag's images.
            val adapter = ProfileImagesAdapter(context, maxProfileIcons)

            val recyclerView = itemView.findViewById<RecyclerView>(R.id.profileImagesHolder)

            val paymentCardLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = paymentCardLayoutManager
            recyclerView.adapter = adapter

            adapter.items = list
        }
    }
}
