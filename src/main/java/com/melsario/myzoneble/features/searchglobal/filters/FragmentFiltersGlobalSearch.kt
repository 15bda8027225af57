/*
 * Shows a given list of tags as an embedded results pane inside global search, without the
 * activity toolbar. The tags and search term come in through the constructor. initialize injects
 * the view model, hands it the list, and shows a no-results label when a real search found
 * nothing. Taps on a tag or on edit go to the navigation graph through
 * FragmentGlobalSearchDirections.
 */
package com.melsario.myzoneble.features.searchglobal.filters

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.navigation.Navigation
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearchDirections
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFiltersBase
import com.melsario.myzoneble.features.tags.ui.filters.IFiltersViewModel
import javax.inject.Inject
import javax.inject.Named

class FragmentFiltersGlobalSearch(
        @LayoutRes private val fragmentLayout: Int,
        @LayoutRes private val cellLayout: Int,
        private val searchTerm: String?,
        private val filters: List<Tag>,
        private val analyticsScreenName: String?
) : FragmentFiltersBase(cellLayout) {
    /**
     * The framework uses this when it recreates the fragment, which then has the layouts that the
     * search results give it, but no search term and no filters.
     */
    constructor() : this(R.layout.fragment_global_search_filters_2, R.layout.cell_filter_view_separator, null, listOf(), null)

    override fun onResume() {
        // The screen is tracked only when a name was passed in, so a fragment rebuilt with the
        // no-argument constructor sends nothing.
        analyticsScreenName?.let { trackScreen(it) }

        super.onResume()
    }

    @Inject
    @Named("filters.global.search")
    lateinit var viewModel: IFiltersViewModel
    override fun viewModel(): IFiltersViewModel = viewModel

    override fun createLayout(): Int = fragmentLayout

    override fun isEmbedded(): Boolean = true

    override fun showActivityToolbar(): Boolean = false

    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)

        viewModel().setFilters(filters)

        // A null term, as after the no-argument constructor, keeps the label hidden even though
        // the list is empty.
        if (filters.isEmpty() && searchTerm != null) {
            with(view.findViewById<TextView>(R.id.noResultsLabel)) {
                text = getString(R.string.no_results_for, searchTerm)
                visibility = View.VISIBLE
            }
        }
    }

    override fun viewFilter(filter: Tag) {
        try {
            // navigate throws IllegalArgumentException when the current destination lacks this
            // action, such as on a second tap after navigation already happened; that case is
            // ignored instead of crashing.
            Navigation.findNavController(view).navigate(FragmentGlobalSearchDirections.actionFragmentGlobalSearchToFragmentFilterView(filter.guid))
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun navigateToEditFilter() {
        try {
            // Passes the global search destination id as the action's argument.
            Navigation.findNavController(view).navigate(FragmentGlobalSearchDirections.actionFragmentGlobalSearchToFragmentFilterEdit(R.id.fragmentGlobalSearch))
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun analyticsScreenName(): String = "Search Results"
}
