/*
 * Shows global search results as two swipeable tabs. The first tab lists connections built from
 * the given GUIDs, and the second shows the given tags. onViewCreated finds the pager, links the
 * tab bar to it and then installs the adapter. The adapter creates each page and its title by
 * position.
 */
package com.melsario.myzoneble.features.searchglobal

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.searchglobal.filters.FragmentFiltersGlobalSearch
import com.melsario.myzoneble.features.tags.domain.Tag

class FragmentGlobalSearchInitialPage(
    private val connectionsGuids: List<String?>,
    private val filters: List<Tag>,
    private val analytics: Analytics?
) : Fragment(R.layout.fragment_global_search_initial) {
    private lateinit var searchPager: ViewPager
    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so a
     * recreated page has empty GUID and tag lists and no analytics.
     */
    constructor() : this(emptyList(), emptyList(), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // searchPager must be assigned here before displaySearchResults reads it, or the lateinit
        // access throws.
        searchPager = view.findViewById(R.id.searchPager)
        val searchTabs = view.findViewById<TabLayout>(R.id.searchTabs)
        // The tab bar follows the pager, so its tabs appear once the adapter is set below.
        searchTabs.setupWithViewPager(searchPager)

        displaySearchResults()
    }
    private fun displaySearchResults() {
        searchPager.adapter = SearchResultsPagerAdapter()
    }

    /**
     * Pages live in childFragmentManager, so they belong to this fragment, and only the visible
     * page is resumed.
     */
    inner class SearchResultsPagerAdapter :
        FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Every position except 0 yields the tag page. With a count of 2, that means position
            // 1.
            val fragment: Fragment = when (position) {
                0 -> FragmentConnectionsV2.getFragment(
                    R.layout.fragment_connections_2,
                    R.layout.cell_connection,
                    analytics,
                    null,
                    connectionsGuids,
                    "Search Connections",
                    false,
                    false,
                    null
                )
                else -> FragmentFiltersGlobalSearch(
                    R.layout.fragment_global_search_filters,
                    R.layout.cell_filter_view_card,
                    "",
                    filters,
                    "Search Groups"
                )
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                // If the fragment is detached, context is null and the title is null.
                0 -> this@FragmentGlobalSearchInitialPage.context?.getString(R.string.connections)
                1 -> this@FragmentGlobalSearchInitialPage.context?.getString(R.string.groups)
                else -> ""
            }
        }

        override fun getCount(): Int {
            // This fixed count must match the branches in getItem and getPageTitle.
            return 2
        }
    }
}
