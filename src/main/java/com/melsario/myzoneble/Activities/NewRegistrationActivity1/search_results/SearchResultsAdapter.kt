/*
 * Shows search results in a RecyclerView, with one loading row at position 0 while loading is
 * true. Together, items and loading decide the row count, the view types and the offset between
 * adapter positions and list indices. Clicking a result row passes its unique code to
 * searchResultListener.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results

import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R

class SearchResultsAdapter(private val searchResultListener: SearchResultListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_LOADING = 0;
        const val VIEW_TYPE_SEARCH_RESULT = 1
    }

    /**
     * Assigning a new list refreshes all rows at once.
     */
    var items = emptyList<SearchResult>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Setting this directly does not refresh the list; startLoading and loaded do.
     */
    var loading = false

    fun removeItems() {
        loading = false
        items = emptyList()
        notifyDataSetChanged()
    }

    fun startLoading() {
        loading = true
        notifyDataSetChanged()
    }

    fun loaded() {
        loading = false
        notifyDataSetChanged()
    }

    /**
     * Any view type other than a search result gets a holder for the loading layout, which
     * onBindViewHolder never fills.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SEARCH_RESULT)
            SearchResultViewHolder(getView(parent, R.layout.cell_registration_search_item))
        else
            object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_registration_search_loading)) {}
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int, transition: Boolean = false): View {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun getItemCount(): Int {
        // For example, three results while loading give four rows.
        return items.size + if (loading) 1 else 0
    }

    override fun getItemViewType(position: Int) = if (loading && position == 0) VIEW_TYPE_LOADING else VIEW_TYPE_SEARCH_RESULT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultViewHolder) {
            // While loading, position 3 of three results maps to index 2, the last one, whose
            // separator is hidden.
            val index = position - if (loading) 1 else 0
            holder.setData(items[index], index == items.size - 1)
        }
    }

    inner class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(searchResult: SearchResult, lastItem: Boolean) {
            itemView.findViewById<TextView>(R.id.textFacility).text = searchResult.name
            itemView.findViewById<TextView>(R.id.textCode).text = searchResult.unique

            itemView.findViewById<View>(R.id.separator).visibility = if (lastItem)
                INVISIBLE
            else
                VISIBLE

            // Set on every bind so a recycled row reports the result it now shows.
            itemView.setOnClickListener { searchResultListener.onSearchResultClicked(searchResult.unique) }
        }
    }

}
