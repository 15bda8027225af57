/*
 * Shows global search results as a strip of category buttons above a child container whose content
 * changes by category. onViewCreated binds the views, sets each button to ask the view model for
 * its category, observes the view model's result LiveData, then requests the first load. Each
 * emitted result is sent by type to a display overload. That overload hides the loading overlay,
 * re-enables every button, disables the button of the category shown, and swaps in a matching
 * child fragment at R.id.fragment. All requests use loadingData.searchTerm, and the lateinit views
 * are shared state between onViewCreated and the display overloads.
 */
package com.melsario.myzoneble.features.searchglobal

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.search.results.moves.multiple_users.FragmentSearchResultsMovesMultipleUsers
import com.melsario.myzoneble.features.search.results.moves.user.FragmentSearchResultsMovesUser
import com.melsario.myzoneble.features.searchconnections.FragmentAddNewConnections
import com.melsario.myzoneble.features.searchglobal.appfeatures.FragmentAppFeatures
import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeatureNavigator
import com.melsario.myzoneble.features.searchglobal.filters.FragmentFiltersGlobalSearch

/**
 * Every collaborator is nullable and is used only through safe calls, so a null one makes its
 * clicks, loading or navigation do nothing rather than fail. The navigators and analytics are not
 * used here; they are only passed on to the child fragments.
 */
class FragmentGlobalSearchResults(private val viewModel: IGlobalSearchViewModel?,
                                  private val loadingData: GlobalSearchDisplayResults,
                                  private val appFeaturesNavigator: IAppFeatureNavigator?,
                                  private val challengesNavigator: ChallengesNavigator?,
                                  private val analytics: Analytics?) : Fragment(R.layout.fragment_global_search_results) {

    /**
     * The framework re-creates fragments through a public no-argument constructor. An instance
     * built this way has no view model and an empty search term, so it never loads results and its
     * overlay stays visible.
     */
    constructor(): this(null, GlobalSearchDisplayResults(""), null, null, null)

    /**
     * Scrolled by the overview callbacks so the button of the chosen category comes into view.
     */
    private lateinit var categories: HorizontalScrollView
    private lateinit var connectionsButton: Button
    private lateinit var peopleButton: Button
    private lateinit var movesButton: Button
    private lateinit var challengesButton: Button
    private lateinit var groupsButton: Button
    private lateinit var appFeaturesButton: Button
    /**
     * Covers the content until the first non-loading result arrives, when enableAllCategoryButton
     * sets it to GONE.
     */
    private lateinit var loadingBackground: FrameLayout

    /**
     * The views must be assigned before the observer is registered, because every display overload
     * reads these lateinit fields. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categories = view.findViewById(R.id.categories)
        loadingBackground = view.findViewById(R.id.loadingBackground)
        // Consume clicks so the content below the loading overlay is not reachable
        loadingBackground.setOnClickListener {  }
        connectionsButton = view.findViewById(R.id.categoryConnectionsButton)
        // Each button sends the term the fragment was created with, not the term carried by the
        // current result.
        connectionsButton.setOnClickListener {
            viewModel?.displayConnections(loadingData.searchTerm)
        }
        peopleButton = view.findViewById(R.id.categoryPeopleButton)
        peopleButton.setOnClickListener {
            viewModel?.displayAddNewConnections(loadingData.searchTerm)
        }
        movesButton = view.findViewById(R.id.categoryMovesButton)
        movesButton.setOnClickListener {
            viewModel?.displayMoves(loadingData.searchTerm)
        }
        challengesButton = view.findViewById(R.id.categoryChallengesButton)
        challengesButton.setOnClickListener {
            viewModel?.displayChallenges(loadingData.searchTerm)
        }
        groupsButton = view.findViewById(R.id.categoryGroupsButton)
        // The groups button requests the filters category, which the GlobalSearchResultsFilters
        // overload displays.
        groupsButton.setOnClickListener {
            viewModel?.displayFilters(loadingData.searchTerm)
        }
        appFeaturesButton = view.findViewById(R.id.categoryAppFeaturesButton)
        appFeaturesButton.setOnClickListener {
            viewModel?.displayAppFeatures(loadingData.searchTerm)
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again if the view is re-created.
        viewModel?.globalSearchResultsLiveData?.observe(viewLifecycleOwner) {
            display(it)
        }
        viewModel?.loadSearchResults(loadingData.searchTerm)
    }

    /**
     * In each branch, the smart cast picks the matching typed overload at compile time. Without
     * the cast, the call would resolve to this method again. A loading result changes nothing, so
     * the overlay and the button states stay as they were.
     */
    private fun display(data: GlobalSearchResults) {
        when (data) {
            is GlobalSearchResultsOverview -> {
                display(data)
            }
            is GlobalSearchResultsConnections -> {
                display(data)
            }
            is GlobalSearchResultsAddNewConnections -> {
                display(data)
            }
            is GlobalSearchResultsFilters -> {
                display(data)
            }
            is GlobalSearchResultsAppFeatures -> {
                display(data)
            }
            is GlobalSearchResultsMoves -> {
                display(data)
            }
            is GlobalSearchResultsChallenges -> {
                display(data)
            }
            is GlobalSearchResultsLoading -> {
            }
        }
    }

    /**
     * The overview shows no single category, so all buttons stay enabled and none is disabled.
     */
    private fun display(data: GlobalSearchResultsOverview) {
        enableAllCategoryButton()
        val transaction = childFragmentManager.beginTransaction()

        transaction.replace(
            R.id.fragment,
            FragmentGlobalSearchResultsOverview(
                data,
                {
                    viewModel?.displayConnections(loadingData.searchTerm)
                    categories.smoothScrollTo(connectionsButton.left, 0)
                },
                {
                    viewModel?.displayFilters(loadingData.searchTerm)
                    categories.smoothScrollTo(groupsButton.left, 0)
                },
                {
                    viewModel?.displayAppFeatures(loadingData.searchTerm)
                    categories.smoothScrollTo(appFeaturesButton.left, 0)
                },
                {
                    viewModel?.displayMoves(loadingData.searchTerm)
                    categories.smoothScrollTo(movesButton.left, 0)
                },
                {
                    viewModel?.displayChallenges(loadingData.searchTerm)
                    categories.smoothScrollTo(challengesButton.left, 0)
                },
                {
                    viewModel?.displayAddNewConnections(loadingData.searchTerm)
                    categories.smoothScrollTo(peopleButton.left, 0)
                },
                appFeaturesNavigator,
                challengesNavigator,
                analytics
            )
        )

        // commit only schedules the replacement, which runs later on the main thread. A newer
        // result can therefore replace this child before it is shown.
        transaction.commit()
    }

    private fun display(data: GlobalSearchResultsConnections) {
        enableAllCategoryButton()
        // Set after enableAllCategoryButton, so this button alone ends up disabled. The same order
        // is used in every category overload.
        connectionsButton.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()

        // Arguments are passed by position, and the null and false values go to the parameters of
        // FragmentConnectionsV2.getFragment in declaration order.
        transaction.replace(
            R.id.fragment,
            FragmentConnectionsV2.getFragment(
                R.layout.fragment_connections_3,
                R.layout.cell_connection_2,
                null,
                data.searchTerm,
                data.searchedConnections,
                "Search Connections",
                false,
                false,
                null)
        )

        transaction.commit()


    }

    private fun display(data: GlobalSearchResultsAddNewConnections) {
        enableAllCategoryButton()
        peopleButton.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()

        transaction.replace(
            R.id.fragment,
            FragmentAddNewConnections(data.searchTerm)
        )

        transaction.commit()
    }

    private fun display(data: GlobalSearchResultsFilters) {
        enableAllCategoryButton()
        groupsButton.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()

        // The filters fragment gets the term and filter list from the result rather than from
        // loadingData.
        transaction.replace(
            R.id.fragment,
            FragmentFiltersGlobalSearch(
                R.layout.fragment_global_search_filters_2,
                R.layout.cell_filter_view_separator,
                data.searchTerm,
                data.searchedFilters,
                null)
        )

        transaction.commit()
    }

    private fun display(data: GlobalSearchResultsMoves) {
        enableAllCategoryButton()
        movesButton.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()

        // Exactly one guid opens the single-user fragment, and any other count, zero included,
        // opens the multiple-users one. For example, [a] goes to
        // FragmentSearchResultsMovesUser(a), while [a, b] and [] both go to
        // FragmentSearchResultsMovesMultipleUsers.
        transaction.replace(
            R.id.fragment,
            if (data.userGuids.size == 1) {
                FragmentSearchResultsMovesUser(data.userGuids.first(), null, loadingData.searchTerm) {}
            } else {
                FragmentSearchResultsMovesMultipleUsers(data.userGuids, null, loadingData.searchTerm) {}
            }
        )

        transaction.commit()
    }

    private fun display(data: GlobalSearchResultsAppFeatures) {
        enableAllCategoryButton()
        appFeaturesButton.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()

        transaction.replace(
            R.id.fragment,
            FragmentAppFeatures(data.searchTerm, data.appFeatures, appFeaturesNavigator)
        )

        transaction.commit()
    }

    private fun display(data: GlobalSearchResultsChallenges) {
        enableAllCategoryButton()
        challengesButton.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()

        transaction.replace(
            R.id.fragment,
            FragmentChallengesGlobalSearch(data.searchTerm, navigator = challengesNavigator)
        )

        transaction.commit()
    }

    /**
     * Besides re-enabling the buttons, this hides the loading overlay. Each overload calls it
     * first, so a disable that follows is not overwritten.
     */
    private fun enableAllCategoryButton() {
        loadingBackground.visibility = View.GONE
        connectionsButton.isEnabled = true
        peopleButton.isEnabled = true
        movesButton.isEnabled = true
        challengesButton.isEnabled = true
        groupsButton.isEnabled = true
        appFeaturesButton.isEnabled = true
    }
}
