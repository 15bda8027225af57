/*
 * An adapter for the group picker. Row 0 is always the create-filter cell, and each tag follows
 * one row later. A tag whose guids already contain userGuid gets a cell with no click action. Any
 * other tag gets an add cell that passes the tag to addToGroupSelected when tapped. Assigning
 * items redraws the whole list.
 */
package com.melsario.myzoneble.features.connections.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

class YourFiltersAdapter(private val userGuid: String, private val addToGroupSelected: (MainFeedTag2) -> Unit, private val createNewFilter: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Every assignment calls notifyDataSetChanged, so all rows rebind even if only one tag
     * changed.
     */
    var items: List<MainFeedTag2> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    
    override fun getItemCount(): Int {
        // The extra row is the create cell, so an empty tag list still shows one row.
        return items.size + 1
    }
    
    // The first row is the "create filter" cell, so items are offset by one
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_NEW_FILTER
            else -> {
                // Example: position 3 maps to items[2]. Position 0 never reaches this branch, so
                // the index is never negative.
                val item = items[position - 1]
                when {
                    // Membership is checked against the tag's current guids each time the type is
                    // asked for, so a new items list that includes userGuid moves the tag into the
                    // already-member cell.
                    item.guids.contains(userGuid) -> TYPE_ALREADY_MEMBER
                    else -> TYPE_ADD
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NEW_FILTER -> {
                return NewFilterViewHolder(inflater.inflate(R.layout.cell_filter_create, parent, false))
            }
            TYPE_ALREADY_MEMBER -> {
                AlreadyMemberViewHolder(inflater.inflate(R.layout.cell_filter_already_member, parent, false))
            }
            TYPE_ADD -> {
                AddToFilterViewHolder(inflater.inflate(R.layout.cell_filter_add_to_filter, parent, false))
            }
            else -> {
                // getItemViewType returns only the three constants, so it never leads to this
                // blank cell.
                return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_blank, parent, false)) {}
            }
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // NewFilterViewHolder has nothing to bind. The holders that are bound only occur at
        // position 1 or later, so position - 1 is a valid index.
        when (holder) {
            is AddToFilterViewHolder -> {
                holder.setData(items[position - 1])
            }
            is AlreadyMemberViewHolder -> {
                holder.setData(items[position - 1])
            }
        }
    }
    
    inner class NewFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The click action doesn't depend on any item, so it is set once when the holder is
            // created.
            itemView.setOnClickListener { createNewFilter() }
        }
    }
    
    inner class AddToFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(tag: MainFeedTag2) {
            itemView.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(tag.mainColor)
            // The listener is set again on every bind because a recycled holder shows a different
            // tag.
            itemView.setOnClickListener { addToGroupSelected(tag) }
            itemView.findViewById<TextView>(R.id.nameHolder).text = tag.name
        }
    }
    
    inner class AlreadyMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * No click listener is set, so tapping a group the user already belongs to does nothing.
         */
        fun setData(tag: MainFeedTag2) {
            itemView.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(tag.mainColor)
            itemView.findViewById<TextView>(R.id.nameHolder).text = tag.name
        }
    }
    
    companion object {
        /**
         * These values only need to differ from each other; they are matched in
         * onCreateViewHolder.
         */
        private const val TYPE_NEW_FILTER = 0
        private const val TYPE_ADD = 1
        private const val TYPE_ALREADY_MEMBER = 2
    }
}
