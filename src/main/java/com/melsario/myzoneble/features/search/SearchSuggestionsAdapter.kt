/*
 * Lists search suggestions by name in a RecyclerView and passes a tapped one to itemSelected.
 * Assigning items replaces and redraws the whole list.
 */
package com.melsario.myzoneble.features.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

class SearchSuggestionsAdapter(
    private val itemSelected: (SearchSuggestion) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter redraws every row, so assign a new list rather than changing the old one in
     * place.
     */
    var items = emptyList<SearchSuggestion>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchSuggestionViewHolder(getView(parent, R.layout.cell_search_suggestion))

    private fun getView(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Holders of any other type are left unbound, though only one type is ever created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchSuggestionViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount() = items.size

    inner class SearchSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(suggestion: SearchSuggestion) {
            itemView.findViewById<TextView>(R.id.searchSuggestion).text = suggestion.name

            // The listener is set again on each bind, so a recycled row reports the suggestion it
            // currently shows.
            itemView.setOnClickListener {
                itemSelected(suggestion)
            }
        }
    }
}
