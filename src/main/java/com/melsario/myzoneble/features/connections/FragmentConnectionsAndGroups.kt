/*
 * Shows connections and groups as two pager pages under a search bar that can be opened and
 * closed. Typed or submitted search text goes to the injected view model. Each
 * ConnectionsAndGroups emission from the view model passes through display() into the pager
 * adapter, which forwards the term and user guids to the child fragments. The child fragments call
 * back into connectionsDisplayed or filtersDisplayed, which decide whether the new-connection or
 * new-group button is visible.
 */
package com.melsario.myzoneble.features.connections

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.ui.FilterStore
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFilters
import javax.inject.Inject

class FragmentConnectionsAndGroups : NavigationFragmentBase() {

    /**
     * Filled by the inject call in initialize; the view-model calls in onViewCreated and the
     * listeners it sets up read this lateinit field, so it must be set before the view is created.
     */
    @Inject
    lateinit var viewModel: IConnectionsAndGroupsViewModel

    /**
     * Only one of the two new buttons is visible at a time, switched by connectionsDisplayed and
     * filtersDisplayed as the child pages report themselves.
     */
    private lateinit var buttonNewConnection: LinearLayout
    private lateinit var buttonNewGroup: LinearLayout

    override fun createLayout(): Int {
        return R.layout.fragment_connections_and_groups
    }

    override fun hasToolbarBackButton() = true

    override fun showActivityToolbar() = false

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Connections And Groups")
    }

    private lateinit var pager: ViewPager
    private lateinit var layoutSearch: ConstraintLayout
    private lateinit var searchField: EditText

    /**
     * Kept on the fragment instance and reapplied on each onViewCreated, so the bar stays open
     * across view recreation; it is not written to the Bundle, so a new fragment instance starts
     * with it closed.
     */
    private var searchVisibility = false;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarImage(R.id.connectionsAndGroupsToolbarImage)
        setToolbarBackButton(R.id.connectionsAndGroupsToolbar)
        pager = view.findViewById(R.id.pager)
        val layout = view.findViewById<TabLayout>(R.id.tabs)
        layout.setupWithViewPager(pager)

        layoutSearch = view.findViewById(R.id.layoutSearch)
        searchField = view.findViewById(R.id.searchField)

        layoutSearch.visibility = if (searchVisibility) View.VISIBLE else View.GONE

        view.findViewById<LinearLayout>(R.id.connectionsAndGroupsSearchButton)
                .setOnClickListener {
                    // Toggle based on current visibility: GONE gives true and shows the bar;
                    // VISIBLE gives false and hides it.
                    searchVisibility = layoutSearch.visibility == View.GONE
                    layoutSearch.visibility = if (searchVisibility) View.VISIBLE else View.GONE

                    if (searchVisibility) {
                        showKeyboard(searchField)
                    }
                }

        buttonNewConnection = view.findViewById(R.id.buttonNewConnection)
        buttonNewConnection.setOnClickListener {
            navigate(R.id.action_fragmentConnectionsAndGroups_to_fragmentConnectionsSearch)
        }

        buttonNewGroup = view.findViewById(R.id.buttonNewGroup)
        buttonNewGroup.setOnClickListener {
            // Both resets run before navigate, so the creation screen opens after the filter state
            // has been cleared.
            FilterStore.reset()
            val application = requireActivity().application as MZApplication
            application.resetFilters()
            navigate(R.id.action_fragmentConnectionsAndGroups_to_fragmentFilterCreate)
        }

        // The watcher searches on every edit while focused, and the IME action searches again, so
        // the same term can reach search twice.
        searchField.addTextChangedListener(textWatcher)
        searchField.setOnEditorActionListener { _, _, _ ->
            viewModel.search(searchField.text.toString())
            hideKeyboard()
            true
        }

        // Clearing the field fires the text watcher, which searches with an empty term only if the
        // field has focus.
        view.findViewById<ImageButton>(R.id.buttonClearSearch).setOnClickListener {
            searchField.setText("")
        }

        // Each emission is pushed to display; the first one builds the pager adapter.
        viewModel.connectionsAndGroupsLiveData.observe(viewLifecycleOwner) {
            display(it.searchTerm, it.connections, it.filters)
        }
    }

    private fun display(
        searchTerm: String,
        userGuids: List<String>,
        filters: List<Tag>
    ) {
        // The adapter is built once, and later results update the existing page fragments instead
        // of replacing the adapter, so the pages are not rebuilt.
        if (pager.adapter == null) {
            pager.adapter = ConnectionsAndGroupsPagerAdapter(searchTerm, userGuids, filters)
        } else {
            (pager.adapter as ConnectionsAndGroupsPagerAdapter).display(searchTerm, userGuids, filters)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The focus check keeps programmatic text changes made while the field is unfocused
            // from starting a search.
            if (searchField.isFocused) {
                viewModel.search(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Inner so it can reach childFragmentManager, analytics and the button callbacks. Only the
     * current page is resumed.
     */
    inner class ConnectionsAndGroupsPagerAdapter(
        val searchTerm: String,
        val userGuids: List<String>,
        val filters: List<Tag>
    ) : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentConnections: FragmentConnectionsV2
        private val fragmentFilters: FragmentFilters

        /**
         * Reuses a fragment of each type already held by childFragmentManager, such as one
         * restored after recreation. A new one is built, with the current term and guids, only
         * when none is found.
         */
        init {
            val fragments = childFragmentManager.fragments
            fragmentConnections = fragments.filterIsInstance<FragmentConnectionsV2>().firstOrNull()
                ?: FragmentConnectionsV2.getFragment(R.layout.fragment_connections_2, R.layout.cell_connection, analytics, searchTerm, userGuids, "Connections And Groups", false, false) { connectionsDisplayed() }

            fragmentFilters = fragments.filterIsInstance<FragmentFilters>().firstOrNull()
                ?: FragmentFilters { filtersDisplayed() }
        }

        /**
         * Position 0 is connections, and any other position returns the filters page; getCount
         * limits positions to 0 and 1.
         */
        override fun getItem(position: Int) = if (position == 0) fragmentConnections else fragmentFilters

        override fun getCount() = 2

        /**
         * Titles are null while the fragment has no context, and empty for positions outside 0 and
         * 1.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) {
                context?.getString(R.string.connections)
            } else if (position == 1) {
                context?.getString(R.string.groups)
            } else {
                ""
            }
        }

        fun display(searchTerm: String, userGuids: List<String>, filters: List<Tag>) {
            fragmentConnections.updateConnections(searchTerm, userGuids)
            fragmentFilters.search(searchTerm)
        }
    }

    /**
     * Passed as the display callback to FragmentConnectionsV2, while filtersDisplayed is the
     * callback for FragmentFilters.
     */
    private fun connectionsDisplayed() {
        buttonNewConnection.visibility = View.VISIBLE
        buttonNewGroup.visibility = View.GONE
    }

    internal fun filtersDisplayed() {
        buttonNewConnection.visibility = View.GONE
        buttonNewGroup.visibility = View.VISIBLE
    }
}
