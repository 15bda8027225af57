/*
 * RecyclerView adapter for a list of filter tags, where one tag is marked selected. Each row shows
 * the tag's colour, its name and a check mark. Tapping a row replaces selected and redraws every
 * row, so only the tapped row keeps its mark. The selected property is public so the owning dialog
 * can read the final choice.
 */
package com.melsario.myzoneble.features.main_feed.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

class FiltersAdapter(
    private val filters: List<com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2>,
    public var selected: com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FilterViewHolder(parent.getView(R.layout.cell_filter_main_feed))

    private fun ViewGroup.getView(@LayoutRes layout: Int): View {
        return LayoutInflater.from(context).inflate(layout, this, false)
    }

    /**
     * There is only one view type, so the else branch never does any work.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder -> holder.setData(filters[position])
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    init {
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {

        fun setData(filter : com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2) {
            // The listener is set again on every bind because holders are reused for other
            // filters. Redrawing all rows hides the mark on the row that was selected before.
            itemView.setOnClickListener {
                selected = filter
                notifyDataSetChanged()
            }
            // Rows are matched by guid, so a different instance with the same guid still counts as
            // selected. INVISIBLE keeps the row layout steady.
            itemView.findViewById<ImageView>(R.id.selected).visibility = if (filter.guid == selected.guid) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(filter.mainColor)
            itemView.findViewById<TextView>(R.id.nameHolder).text = filter.name
        }
    }
}
