/*
 * Shows tag filters in a RecyclerView, where each cell tints a card with the tag's color and shows
 * its name. Assigning items replaces the whole list and redraws it, and tapping a cell passes its
 * tag to filterSelected.
 */
package com.melsario.myzoneble.features.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

class SearchFiltersAdapter(
    private val filterSelected: (TagSearchSuggestion) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter redraws every row because no per-item change is computed, so assign a new list
     * instead of expecting in-place edits to show.
     */
    var items = emptyList<TagSearchSuggestion>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FilterViewHolder(getView(parent, R.layout.cell_search_filters))

    private fun getView(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount() = items.size

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is set again on every bind, so a recycled cell reports the tag it
         * currently shows, not one it showed before.
         */
        fun setData(tag: TagSearchSuggestion) {
            itemView.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(tag.color)
            itemView.findViewById<TextView>(R.id.nameHolder).text = tag.tagName

            itemView.setOnClickListener {
                filterSelected(tag)
            }
        }
    }
}
