/*
 * Shows an overview of global search results by filling six containers with child fragments, one
 * per result category, each with a "see all" link that calls back to the host. The host passes in
 * the search data, the click callbacks, the navigators and the analytics through the constructor.
 * onViewCreated first binds the link views and their clicks, then display fills the containers.
 * The links for connections, app features and filters are set straight from the data lists. The
 * links for new connections, moves and challenges change only when their child fragment reports
 * whether it is empty.
 */
package com.melsario.myzoneble.features.searchglobal

import android.os.Bundle
import android.view.View
import android.widget.TextView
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
 * Every argument has a default, so the fragment can be built with none. In that case data is null
 * and the screen stays as the bare inflated layout.
 */
class FragmentGlobalSearchResultsOverview(
    private val data: GlobalSearchResultsOverview? = null,
    private val seeAllConnections: () -> Unit = {},
    private val seeAllFilters: () -> Unit = {},
    private val seeAllAppFeatures: () -> Unit = {},
    private val seeAllMoves: () -> Unit = {},
    private val seeAllChallenges: () -> Unit = {},
    private val seeAllAddNewConnections: () -> Unit = {},
    private val appFeaturesNavigator: IAppFeatureNavigator? = null,
    private val challengesNavigator: ChallengesNavigator? = null,
    private val analytics: Analytics? = null
) : Fragment(R.layout.fragment_global_search_reults_overview) {

    // These six views are assigned only in setupWidgets, which runs only when data is non-null.
    // Reading them before that throws UninitializedPropertyAccessException.
    lateinit var seeAllConnectionsText: TextView
    lateinit var seeAllAddNewConnectionsText: TextView
    lateinit var seeAllFiltersText: TextView
    lateinit var seeAllMovesText: TextView
    lateinit var seeAllChallengesText: TextView
    lateinit var seeAllAppFeaturesText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (data != null) {
            // setupWidgets must run before display, because display and the child empty callbacks
            // read the lateinit link views.
            setupWidgets(view)
            display(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only on creation, and nothing is tracked when
        // no analytics is passed.
        analytics?.trackScreen("Search Results", javaClass.simpleName)
    }

    private fun display(data: GlobalSearchResultsOverview) {
        // Here the link depends only on the list. For example, an empty searchedConnections makes
        // the connections link GONE.
        showSeeAll(seeAllConnectionsText, data.searchedConnections.isNotEmpty())
        showSeeAll(seeAllAppFeaturesText, data.appFeatures.isNotEmpty())
        showSeeAll(seeAllFiltersText, data.searchedFilters.isNotEmpty())

        childFragmentManager.beginTransaction()
            .replace(
                R.id.connectionsFragment,
                FragmentConnectionsV2.getFragment(
                    R.layout.fragment_connections_3,
                    R.layout.cell_connection_2,
                    null,
                    data.searchTerm,
                    data.searchedConnections,
                    "Search Results",
                    false,
                    false,
                    null
                )
            )
            .commit()

        // The child reports listEmpty(true) when it has nothing to show, and the negation turns
        // that into a hidden link. listEmpty(false) makes the link visible.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.addNewConnectionsFragment,
                FragmentAddNewConnections(
                    searchTerm = data.searchTerm,
                    limit = 2,
                    listEmpty = {
                        showSeeAll(seeAllAddNewConnectionsText, !it)
                    }
                )
            )
            .commit()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.movesFragment,
                if (data.searchedConnections.size == 1)
                    FragmentSearchResultsMovesUser(
                        userGuid = data.searchedConnections.first(),
                        searchTerm = data.searchTerm,
                        maxItemsCount = 2,
                        isEmpty = {
                            showSeeAll(seeAllMovesText, !it)
                        }
                    )
                else
                    FragmentSearchResultsMovesMultipleUsers(
                        userGuids = data.searchedConnections,
                        searchTerm = data.searchTerm,
                        maxItemsCount = 2,
                        isEmpty = {
                            showSeeAll(seeAllMovesText, !it)
                        }
                    )
            )
            .commit()

        // challengesNavigator may be null and is passed on unchanged. The link follows the same
        // negated listEmpty rule as new connections.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.challengesFragment,
                FragmentChallengesGlobalSearch(
                    searchTerm = data.searchTerm,
                    navigator = challengesNavigator,
                    limit = 2,
                    listEmpty = {
                        showSeeAll(seeAllChallengesText, !it)
                    }
                )
            )
            .commit()

        // The filters child is added even when searchedFilters is empty. Only its link is hidden
        // then, by the check at the top of display.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.filtersFragment,
                FragmentFiltersGlobalSearch(
                    R.layout.fragment_global_search_filters_2,
                    R.layout.cell_filter_view_separator,
                    data.searchTerm,
                    data.searchedFilters,
                    null
                )
            )
            .commit()

        // This child gets no empty callback, so its link is decided once from data.appFeatures and
        // never changes after that.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.appFeaturesFragment,
                FragmentAppFeatures(
                    searchTerm = data.searchTerm,
                    appFeatures = data.appFeatures,
                    navigator = appFeaturesNavigator
                )
            )
            .commit()

    }

    private fun showSeeAll(textView: TextView, show: Boolean) {
        // GONE, unlike INVISIBLE, also removes the hidden link from the layout, so it takes no
        // space.
        textView.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Each link only forwards its click to the matching constructor callback. With the default
    // empty lambdas, a click does nothing.
    private fun setupWidgets(view: View) {
        seeAllConnectionsText = view.findViewById(R.id.seeAllConnections)
        seeAllAddNewConnectionsText = view.findViewById(R.id.seeAllAddNewConnections)
        seeAllFiltersText = view.findViewById(R.id.seeAllFilters)
        seeAllMovesText = view.findViewById(R.id.seeAllMoves)
        seeAllChallengesText = view.findViewById(R.id.seeAllChallenges)
        seeAllAppFeaturesText = view.findViewById(R.id.seeAllAppFeatures)

        seeAllConnectionsText.setOnClickListener {
            seeAllConnections.invoke()
        }

        seeAllAddNewConnectionsText.setOnClickListener {
            seeAllAddNewConnections.invoke()
        }

        seeAllFiltersText.setOnClickListener {
            seeAllFilters.invoke()
        }

        seeAllMovesText.setOnClickListener {
            seeAllMoves.invoke()
        }

        seeAllChallengesText.setOnClickListener {
            seeAllChallenges.invoke()
        }

        seeAllAppFeaturesText.setOnClickListener {
            seeAllAppFeatures.invoke()
        }
    }

}
