/*
 * Binds a list of tags to RecyclerView rows, all inflated from the single layout passed in. Each
 * row shows the tag's colour and name. Tapping the row calls viewFilter, and tapping its options
 * icon calls viewOptions. Replacing items redraws the whole list.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getFilterColor
import com.melsario.myzoneble.features.tags.domain.Tag

class FiltersAdapter(

        private val cellLayout: Int,
        private val viewFilter: (filter: Tag) -> Unit,
        private val viewOptions: (filter: Tag) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Tag> = listOf()
        set(value) {
            field = value
            // There is no diffing: any assignment, even of an equal list, rebinds every visible
            // row.
            this.notifyDataSetChanged()
        }

    override fun getItemCount() = this.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, whatever its viewType.
        return FilterViewHolder(getView(parent, cellLayout))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates FilterViewHolder, so this check always passes here.
        if (holder is FiltersAdapter.FilterViewHolder) holder.setData(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // There is one row type for every position, so every row can reuse every other row's view.
        return TYPE_CURRENT_FILTER
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(filter: Tag) {
            itemView.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(getFilterColor(filter.colorIndex))
            itemView.findViewById<TextView>(R.id.nameHolder).text = filter.tagName

            // The listeners are set again on each bind, so a recycled row reports the tag it now
            // shows instead of the one it was first bound to.
            itemView.setOnClickListener { viewFilter(filter) }

            itemView.findViewById<ImageView>(R.id.filterOptions).apply {
                setOnClickListener { viewOptions(filter) }
            }
        }

    }

    companion object {
        private const val TYPE_CURRENT_FILTER = 1
    }

}
