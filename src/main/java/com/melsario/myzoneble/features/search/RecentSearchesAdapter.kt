/*
 * Lists recent searches, each row showing its term with a remove button. Tapping the row calls
 * selected and the button calls delete, each with that row's item. Assigning items redraws the
 * whole list.
 */
package com.melsario.myzoneble.features.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R

class RecentSearchesAdapter(private val selected: (RecentSearch) -> Unit, private val delete: (RecentSearch) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = listOf<RecentSearch>()
        set(value) {
            field = value
            // Rebinds every row with no diffing, even when the same list is assigned again.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecentSearchItemHolder(getView(parent, R.layout.cell_recent_search))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so this check always passes for holders this adapter
        // creates.
        if (holder is RecentSearchItemHolder) {
            holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RecentSearchItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(recentSearch: RecentSearch) {
            itemView.findViewById<TextView>(R.id.searchSuggestion).text = recentSearch.term

            val buttonDelete = itemView.findViewById<ImageButton>(R.id.buttonRemove)
            // Listeners are set on each bind, so a recycled row reports its current item rather
            // than an old one.
            buttonDelete.setOnClickListener { delete(recentSearch) }

            itemView.setOnClickListener { selected(recentSearch) }
        }
    }
}
