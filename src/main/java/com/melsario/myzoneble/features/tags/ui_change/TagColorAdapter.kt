/*
 * Shows the tag colours from ColorsHolderValues as tinted cells and ticks the selected one.
 * Nothing shows until initialize builds the items with one chosen index. Tapping a cell calls
 * select, which moves the single selection flag, reports the new index to onSelectedChanged and
 * redraws every row. The selected property reads the flags back by scanning for the first flagged
 * item.
 */
package com.melsario.myzoneble.features.tags.ui_change

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData

class TagColorAdapter(private val context: Context, private val onSelectedChanged: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<TagColorItem>()

    /**
     * If selectedIndex is out of range, for example -1, no item gets flagged and selected later
     * returns -1.
     */
    fun initialize(selectedIndex: Int) {
        items = ColorsHolderValues.getColorValues(context).mapIndexed { index, colorData ->
            TagColorItem(colorData, index == selectedIndex)
        }
        notifyDataSetChanged()
    }

    /**
     * Gives the first flagged index, or -1 when nothing is flagged, such as before initialize has
     * run.
     */
    val selected: Int
        get() {
            items.forEachIndexed { index, item ->
                if (item.selected) return index
            }
            return -1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_tag_color, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ColorViewHolder) {
            holder.setData(items[position])
        }
    }

    private fun select(selectedIndex: Int) {
        // Resets every flag in one pass, so at most one item stays selected.
        items.forEachIndexed { index, item -> item.selected = index == selectedIndex }
        onSelectedChanged(selectedIndex)
        // A full refresh is used so that the cell that loses its tick is redrawn as well as the
        // new one.
        notifyDataSetChanged()
    }

    class TagColorItem(val colorData: ColorData, var selected: Boolean)

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(color: TagColorItem) {
            itemView.findViewById<ImageView>(R.id.colorHolder).apply {
                setColorFilter(color.colorData.mainColor)
            }

            // The listener reads adapterPosition at click time, so it still matches the row after
            // rebinding; a detached holder gives -1, and select then clears every flag.
            itemView.findViewById<CardView>(R.id.card).setOnClickListener {
                select(adapterPosition)
            }

            itemView.findViewById<ImageView>(R.id.tickHolder).apply {
                // INVISIBLE keeps the tick's space in the layout, so cells keep the same size
                // whether ticked or not.
                visibility = if (color.selected) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
