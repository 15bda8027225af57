/*
 * Lists facility search results as rows, each with a name, a location and a select button, and
 * tracks which single row the user picked. The selection is kept in each SearchResultView's
 * selected flag, which the row's click handler changes in place. The owner reads the pick back
 * with getSelectedFacilityCode and is told of each pick through the itemSelected callback.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R

class ClubSearchResultsAdapter(
    private val context: Context,
    private val itemSelected: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row at once, with no per-item change tracking.
     */
    var items: List<SearchResultView> = listOf()
    set(value) {
        field = value

        notifyDataSetChanged()
    }

    fun getSelectedFacilityCode(): String? {
        // Returns the code of the first selected row, or null when nothing has been picked yet or
        // the list is empty.
        return items.firstOrNull { it.selected }?.facilityCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchResultViewHolder(getView(parent, R.layout.sign_up_club_search_result_item))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultViewHolder) {
            holder.setData(items[position])
        }
    }

    inner class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(searchResultView: SearchResultView) {
            itemView.findViewById<TextView>(R.id.textFacility).text = searchResultView.clubName
            itemView.findViewById<TextView>(R.id.textLocation).text = searchResultView.clubAddress
            // A selected row shows a blank, disabled button so it can't be picked again, while the
            // other rows show the localized Select label.
            itemView.findViewById<Button>(R.id.buttonSelect).text = if (searchResultView.selected) "" else context.getText(R.string.select)
            itemView.findViewById<Button>(R.id.buttonSelect).isEnabled = !searchResultView.selected
            itemView.findViewById<Button>(R.id.buttonSelect).setOnClickListener {
                // Clearing every flag before setting this one keeps at most one row selected. The
                // callback runs before the full redraw updates the buttons.
                items.forEach { item -> item.selected = false }
                searchResultView.selected = true
                itemSelected.invoke()
                notifyDataSetChanged()
            }
        }
    }
}
