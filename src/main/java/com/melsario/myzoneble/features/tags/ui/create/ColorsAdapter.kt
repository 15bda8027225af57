/*
 * Shows the palette returned by getColors as a single-choice grid of color swatches. The adapter
 * owns the selection in selectedIndex. Each bound holder captures its own position, and a tap
 * stores that position and rebinds every row, so only the chosen swatch shows its check view. The
 * hosting screen sets selectedIndex when it resumes and reads it back when saving.
 */
package com.melsario.myzoneble.features.tags.ui.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData
import com.melsario.myzoneble.Utils.getColors

class ColorsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = getColors()

    /**
     * -1 means nothing is selected: no position matches it, so every check view stays hidden.
     */
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorViewHolder(getView(parent, R.layout.cell_filter_color))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ColorViewHolder -> {
                val item = items[position]
                holder.setData(item, selectedIndex == position, position)
            }
        }
    }

    override fun getItemCount() = items.size

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(colorData: ColorData, selected: Boolean, index: Int) {
            itemView.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(colorData.mainColor)
            itemView.findViewById<ImageView>(R.id.selected).visibility = if (selected) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener {
                // Uses the position captured at bind time. A full refresh is needed because the
                // previously selected row must also hide its mark.
                selectedIndex = index
                notifyDataSetChanged()
            }
        }
    }
}
