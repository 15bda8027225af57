/*
 * Binds a list of OnDemandCategory items to RecyclerView rows that all use the
 * cell_on_demand_category layout. Each row shows the category image from its URL-decoded imageUrl
 * and its name, and a tap passes that category to the callback given by the owner. Assigning items
 * replaces the whole list and rebinds every row.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory
import java.net.URLDecoder

class OnDemandCategoriesAdapter(
    private val context: Context,
    private val categorySelected: (OnDemandCategory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<OnDemandCategory> = listOf()
        set(value) {
            field = value
            // Rebinds all rows with no diffing, so even a one-item change redraws the full list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getView(parent, R.layout.cell_on_demand_category)
        return OnDemandCategoryViewHolder(view)
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only OnDemandCategoryViewHolder is bound, which is the only holder type
        // onCreateViewHolder creates.
        when (holder) {
            is OnDemandCategoryViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so rows can use the adapter's context and callback.
     */
    inner class OnDemandCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(category: OnDemandCategory) {
            // The URL is decoded as UTF-8 before loading, so "a%20b+c" becomes "a b c"; the
            // default_facility_bckg drawable is passed along with it.
            itemView.findViewById<ImageView>(R.id.categoryImage).drawImage(context, URLDecoder.decode(category.imageUrl, "UTF-8"), R.drawable.default_facility_bckg)
            itemView.findViewById<TextView>(R.id.className).text = category.name
            // The listener is set again on every bind, so a recycled row reports its current
            // category.
            itemView.setOnClickListener { categorySelected.invoke(category) }
        }
    }
}
