/*
 * Shows suggested move names in a RecyclerView, with an optional "create new" row, and reports the
 * chosen name through displayActivityName along with a flag that is true for a new activity.
 * setSuggestedActivities builds a list of (view type, text) pairs. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that list by position. nameSelected reads row
 * 0, which is the create-new row whenever one is present.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.rename_move.select_move_name.SuggestedMoveNamesDisplay

class SuggestionsAdapter(private val context: Context, private val displayActivityName: (String, Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Pair<Int, String>> = listOf()

    fun setSuggestedActivities(suggestedMoveNamesDisplay: SuggestedMoveNamesDisplay) {
        // Each suggestion is tagged SUGGESTED_ACTIVITY, and its list order is kept as the display
        // order.
        val displayedItems: MutableList<Pair<Int, String>> = suggestedMoveNamesDisplay.suggestedActivities.map { Pair(SUGGESTED_ACTIVITY, it) }.toMutableList()
        // The create-new row goes in at index 0, so it sits above all suggestions and is the row
        // nameSelected reports.
        if (suggestedMoveNamesDisplay.createNew.isNotBlank()) {
            displayedItems.add(0, Pair(CREATE_NEW_ACTIVITY, suggestedMoveNamesDisplay.createNew))
        }
        // A list of exactly one row gets a blank row appended. For example, one suggestion with a
        // blank createNew becomes two rows.
        if (displayedItems.size == 1) {
            displayedItems.add(Pair(BLANK, ""))
        }
        items = displayedItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SUGGESTED_ACTIVITY -> SuggestedActivityViewHolder(getView(parent, R.layout.cell_rename_activity_suggestion))
            CREATE_NEW_ACTIVITY -> CreateNewActivityViewHolder(getView(parent, R.layout.cell_rename_activity_create_new))
            else -> object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_rename_activity_blank)) {}
        }
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Blank rows match neither branch, so they are inflated but never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuggestedActivityViewHolder -> holder.setText(items[position].second, position == items.size - 1)
            is CreateNewActivityViewHolder -> holder.setText(items[position].second)
        }
    }

    /**
     * Does nothing when the list is empty. The boolean is true only if row 0 is the create-new
     * row.
     */
    fun nameSelected() {
        if (items.isNotEmpty()) {
            val name = items[0]
            displayActivityName(name.second, name.first == CREATE_NEW_ACTIVITY)
        }
    }

    inner class SuggestedActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setText(moveName: String, lastItem: Boolean) {
            itemView.findViewById<TextView>(R.id.textActivityName).text = moveName
            // The separator shows only on the final row. When a blank row pads a single
            // suggestion, that suggestion is at position 0 of 2, so its separator stays invisible.
            itemView.findViewById<View>(R.id.separator).visibility = if (lastItem) View.VISIBLE else View.INVISIBLE
            // The click listener is set again on every bind, so a recycled holder reports its
            // current name.
            itemView.setOnClickListener { displayActivityName(moveName, false) }
        }
    }

    inner class CreateNewActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setText(moveName: String) {
            // The create-new text is built by passing moveName into the create_new_activity string
            // resource.
            itemView.findViewById<TextView>(R.id.textCreateNew).text = context.getString(R.string.create_new_activity, moveName)
            itemView.setOnClickListener { displayActivityName(moveName, true) }
        }
    }

    companion object {
        /**
         * These view-type values also serve as the first element of each pair in items.
         */
        private const val SUGGESTED_ACTIVITY = 0
        private const val CREATE_NEW_ACTIVITY = 1
        private const val BLANK = 2
    }
}
