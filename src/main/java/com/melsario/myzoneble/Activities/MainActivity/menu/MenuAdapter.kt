/*
 * Turns a list of MenuItem values into RecyclerView rows, each inflated from one cell layout.
 * Assigning items replaces the whole list and refreshes every row. Binding pairs each item with a
 * tint chosen by its position. The view holder then writes the icon, tint, label and click action
 * into the row's views.
 */
package com.melsario.myzoneble.Activities.MainActivity.menu

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tints cycle through these colours by row position, and the modulo in onBindViewHolder
     * divides by 5, so this list and that divisor must change together.
     */
    private val iconColors = listOf(R.color.mainDarkGrey, R.color.mainBlue, R.color.mainGreen, R.color.mainYellow, R.color.mainRed)

    var items: List<MenuItem> = listOf()
        set(value) {
            field = value
            // There is no diffing, so every visible row is rebound after any assignment.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MenuItemViewHolder(getView(parent, R.layout.cell_menu_item))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MenuItemViewHolder) {
            // The indexed assignment calls MenuItemViewHolder.set; row 7, for example, gets
            // iconColors[7 % 5] = iconColors[2], mainGreen.
            holder[items[position]] = iconColors[position%5]
        }
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int) = LayoutInflater.from(parent.context)
      .inflate(layout, parent, false)

    override fun getItemCount() = items.size

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        operator fun set(menuItem: MenuItem, @ColorRes color: Int) {
            val menuItemImage = itemView.findViewById<ImageView>(R.id.menuItemImage)
            menuItemImage.setImageResource(menuItem.image)
            // SRC_IN keeps the icon's shape but replaces its colours with the resolved tint.
            menuItemImage.setColorFilter(ContextCompat.getColor(menuItemImage.context, color), PorterDuff.Mode.SRC_IN);
            itemView.findViewById<TextView>(R.id.menuItemName).setText(menuItem.name)
            // The listener is replaced on each bind, so a recycled row only ever runs its current
            // item's action.
            itemView.setOnClickListener { menuItem.itemSelected.invoke() }
        }
    }
}
