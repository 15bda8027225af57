/*
 * Hosts the app-feature results list and shows a message naming the search term when there are no
 * results.
 */
package com.melsario.myzoneble.features.searchglobal.appfeatures

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

class FragmentAppFeatures(private val searchTerm: String, private val appFeatures: List<AppFeatureDisplay>, private val navigator: IAppFeatureNavigator?) : Fragment(R.layout.fragment_app_features) {

    private lateinit var adapter: AppFeaturesAdapter

    /**
     * The no-argument constructor lets the system recreate the fragment. The recreated fragment
     * has an empty search term, no results and no navigator.
     */
    constructor() : this("", listOf(), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (appFeatures.isEmpty()) {
            view.findViewById<TextView>(R.id.noResultsLabel).apply {
                text = getString(R.string.no_results_for, searchTerm)
                visibility = View.VISIBLE
            }
        }
        createRecyclerView(view)
        // Assigning items after the adapter is attached triggers a full refresh of the list.
        adapter.items = appFeatures
    }

    private fun createRecyclerView(view: View) {
        // The adapter is created once and attached only when the list has none. A new layout
        // manager is set on each call.
        if (!::adapter.isInitialized) {
            adapter = AppFeaturesAdapter(navigator)
        }
        view.findViewById<RecyclerView>(R.id.appFeaturesList).let {
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            if (it.adapter == null) {
                it.adapter = adapter
            }
        }
    }
}
