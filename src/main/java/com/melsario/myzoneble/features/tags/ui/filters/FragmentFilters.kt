/*
 * A fragment that shows the tag list inside the connections-and-groups screen, using the
 * "filters.main" view model, which is injected through the application in initialize.
 * Pull-to-refresh calls refreshFilters, and search forwards text to the view model's searchTerm.
 * displayItems clears the refresh spinner after each list is shown. The pageVisible callback runs
 * whenever the menu becomes visible.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroupsDirections
import com.melsario.myzoneble.features.tags.domain.Tag

import javax.inject.Inject
import javax.inject.Named

/**
 * pageVisible defaults to a no-op, and the card cell layout is passed to the base class.
 */
class FragmentFilters(private val pageVisible: () -> Unit = { }) : FragmentFiltersBase(R.layout.cell_filter_view_card) {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    @Named("filters.main")
    lateinit var viewModel: IFiltersViewModel

    override fun viewModel() = viewModel

    override fun initialize() {
        // viewModel is lateinit and set only by the inject call below, so reading it before that
        // throws UninitializedPropertyAccessException.
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            // The listener reads swipeRefreshLayout, which is assigned before any refresh can
            // fire.
            setOnRefreshListener {
                // The spinner is cleared in displayItems, or by the base's error handler when the
                // refresh fails. If refreshFilters returns early because a request is pending, it
                // stays on until that request ends.
                swipeRefreshLayout.isRefreshing = true

                viewModel().refreshFilters()
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // The callback runs only when the menu turns visible, never when it is hidden.
        if (menuVisible) {
            pageVisible()
        }
    }

    override fun viewFilter(filter: Tag) {
        try {
            Navigation.findNavController(view).navigate(
                FragmentConnectionsAndGroupsDirections.actionFragmentConnectionsAndGroupsToFragmentFilterView(
                    filter.guid
                )
            )
        } catch (e: IllegalArgumentException) {
            // Do nothing
        }
    }

    override fun navigateToEditFilter() {
        // Unlike viewFilter, this call does not catch a failed navigation; the id of
        // fragmentConnectionsAndGroups is passed as the action's argument.
        Navigation.findNavController(view)
            .navigate(
                FragmentConnectionsAndGroupsDirections.actionFragmentConnectionsAndGroupsToFragmentFilterEdit(
                    R.id.fragmentConnectionsAndGroups
                )
            )
    }

    override fun displayItems(filters: List<Tag>) {
        super.displayItems(filters)
        // Runs for every list shown, including search results, so any refresh spinner stops once a
        // new list arrives.
        swipeRefreshLayout.isRefreshing = false
    }

    fun search(term: String) {
        // Each call replaces any search still in flight.
        viewModel.searchTerm = term
    }


    override fun analyticsScreenName(): String {
        return "Connections And Groups"
    }


    override fun createLayout() = R.layout.fragment_filters
    override fun isEmbedded() = true
    override fun showActivityToolbar() = true
}
