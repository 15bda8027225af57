/*
 * Runs the search screen: typing in the search field asks the injected view model for suggestions,
 * and the view model answers through three LiveData streams (recent searches, suggestions and a
 * display state) that this fragment observes. The display state decides which layer is shown: the
 * suggestion list, the recent-search list, or the results pager beneath them. Each results state
 * installs a new two-page pager adapter, with a moves page and a connections page. Picking a
 * suggestion or a recent search writes its text into the field with the text watcher detached, so
 * that write does not start a new suggestion query. The view model is injected in initialize and
 * must be ready before onViewCreated registers its observers.
 */
package com.melsario.myzoneble.features.search

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves
import com.melsario.myzoneble.features.search.results.moves.multiple_users.FragmentSearchResultsMovesMultipleUsers
import com.melsario.myzoneble.features.search.results.moves.user.FragmentSearchResultsMovesUser
import javax.inject.Inject

class FragmentSearch :
    NavigationFragmentBase() {

    override fun createLayout(): Int = R.layout.fragment_search

    override fun createScreenOrientation(): Int {
        return SCREEN_ORIENTATION_PORTRAIT
    }

    override fun showActivityToolbar(): Boolean = true

    override fun hasWooshkaMenu(): Boolean = false

    private lateinit var searchSuggestionsLayout: FrameLayout

    private lateinit var recentSearches: FrameLayout

    private lateinit var searchField: EditText

    private lateinit var searchResults: ConstraintLayout

    private lateinit var searchResultsOverlay: View

    private lateinit var searchPager: ViewPager

    private lateinit var suggestionsList: RecyclerView

    /**
     * The two adapters live as long as the fragment, not its view, so they keep their items when
     * the view is recreated.
     */
    private lateinit var recentSearchAdapter: RecentSearchesAdapter

    private lateinit var suggestionsAdapter: SearchSuggestionsAdapter

    @Inject
    lateinit var viewModel: ISearchViewModel

    /**
     * Injects viewModel through the application object; every later call on viewModel depends on
     * this having run.
     */
    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchSuggestionsLayout = view.findViewById(R.id.searchSuggestionsLayout)
        recentSearches = view.findViewById(R.id.layoutRecentSearches)

        createRecyclerViews(view)

        val layoutSearchScreen = view.findViewById<ConstraintLayout>(R.id.layoutSearchScreen)
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)

        searchField = view.findViewById(R.id.searchField)
        with(searchField) {
            addTextChangedListener(textWatcher)

            // Gaining focus slides the cancel button in and loads recent searches; losing focus
            // slides it back out.
            setOnFocusChangeListener { _, focus ->
                setCancel(focus, layoutSearchScreen, cancelButton)

                if (focus) {
                    viewModel.displayRecentSearches()
                }
            }

            // An IME action submits the whole current text as a search term; returning true marks
            // the action as handled.
            setOnEditorActionListener { _, _, _ ->
                search(this.text.toString())
                return@setOnEditorActionListener true
            }
        }

        // Cancel resets the screen: empty field, no focus, an empty search sent to the view model,
        // and the pager back on page 1.
        cancelButton.setOnClickListener {
            hideKeyboard()
            searchField.setText("")
            searchField.clearFocus()

            search("")

            // Posting defers the page change until the current click handling has finished on the
            // main thread.
            searchPager.post {
                searchPager.currentItem = 1
            }
        }

        searchResults = view.findViewById(R.id.searchResultsLayout)
        searchResultsOverlay = view.findViewById(R.id.searchResultsOverlay)
        // Consumes taps on the overlay
        searchResultsOverlay.setOnClickListener {

        }

        // Clearing only empties the text; if the field is focused, the text watcher then sends an
        // empty query to viewModel.search.
        view.findViewById<ImageButton>(R.id.buttonClearSearch).setOnClickListener {
            searchField.setText("")
        }
        searchPager = view.findViewById(R.id.searchPager)
        val tabs = view.findViewById<TabLayout>(R.id.searchTabs)
        tabs.setupWithViewPager(searchPager)
        // Page 1 is the Connections tab (see getPageTitle), so the screen opens there.
        searchPager.post {
            searchPager.currentItem = 1
        }

        view.findViewById<CardView>(R.id.filtersButton).setOnClickListener {
            // The analytics screen name follows the current tab: page 0 reports "Search Moves",
            // any other page "Search Connections". A filter picked in the dialog goes through
            // suggestionSelected, the same as tapping a suggestion.
            DialogFragmentSearchYourFilters(
                AnalyticsDialogTracker(
                    analytics,
                    if (searchPager.currentItem == 0) "Search Moves" else "Search Connections",
                    javaClass.simpleName
                ),
                viewModel.tagsLiveData,
                ::suggestionSelected
            )
                .show(childFragmentManager, "search_filters_dialog")
        }

        // Each stream is routed to the display overload for its type; viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.recentSearchesLiveData.observe(viewLifecycleOwner) { display(it) }
        viewModel.searchSuggestionsLiveData.observe(viewLifecycleOwner) { display(it) }
        viewModel.displayDisplayStateLiveData.observe(viewLifecycleOwner) { display(it) }
    }

    /**
     * The lists are new views on every call, so their layout managers are always set. The adapters
     * are created once and attached only where a list has none.
     */
    private fun createRecyclerViews(view: View) {
        if (!::suggestionsAdapter.isInitialized) {
            suggestionsAdapter = SearchSuggestionsAdapter(::suggestionSelected)
        }

        if (!::recentSearchAdapter.isInitialized) {
            recentSearchAdapter = RecentSearchesAdapter(::selected, ::delete)
        }

        suggestionsList = view.findViewById(R.id.searchSuggestionsList)
        suggestionsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val recentSearchesList: RecyclerView = view.findViewById(R.id.recentSearchesList)
        recentSearchesList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        if (suggestionsList.adapter == null) {
            suggestionsList.adapter = suggestionsAdapter
        }

        if (recentSearchesList.adapter == null) {
            recentSearchesList.adapter = recentSearchAdapter
        }
    }

    private fun display(recentSearches: List<RecentSearch>) {
        recentSearchAdapter.items = recentSearches
    }

    private fun display(result: SearchSuggestions) {
        suggestionsAdapter.items = result.suggestions
    }

    /**
     * The two list states keep the overlay over the results, so taps cannot reach the pager behind
     * a list. The results states hide both lists and the overlay, then replace the pager adapter.
     * Any other state changes nothing.
     */
    private fun display(state: SearchDisplayState) {
        when (state) {
            SearchDisplayState.DisplayStateSuggestedSearches -> {
                searchSuggestionsLayout.visibility = View.VISIBLE
                recentSearches.visibility = View.INVISIBLE
                searchResultsOverlay.visibility = View.VISIBLE
            }
            SearchDisplayState.DisplayStateRecentSearches -> {
                searchSuggestionsLayout.visibility = View.INVISIBLE
                recentSearches.visibility = View.VISIBLE
                searchResultsOverlay.visibility = View.VISIBLE
            }
            is SearchDisplayState.DisplayStateResultsSearchSuggestion -> {
                setResultsVisible()
                displaySearchResults(state.searchSuggestion)
            }
            is SearchDisplayState.DisplayStateResultsRecentSearches -> {
                setResultsVisible()
                displaySearchResults(state.recentSearch)
            }
            is SearchDisplayState.DisplayStateResultsSearchTerm -> {
                setResultsVisible()
                displaySearchResults(state.userGuids)
            }
            SearchDisplayState.DisplayStateDefaultSearchResults -> {
                setResultsVisible()
                displayDefaultSearchResults()
            }
            else -> {}
        }
    }

    private fun setResultsVisible() {
        searchSuggestionsLayout.visibility = View.INVISIBLE
        recentSearches.visibility = View.INVISIBLE
        // GONE removes the overlay from layout so the results pager is exposed again.
        searchResultsOverlay.visibility = View.GONE
    }

    /**
     * Builds the new constraints from a copy of the current layout and moves only the end edge of
     * the search box: it ends at the cancel button while focused and at searchEnd otherwise.
     * beginDelayedTransition has to come before applyTo so the 300 ms ChangeBounds captures the
     * bounds before the change and animates the difference.
     */
    private fun setCancel(focus: Boolean, layoutSearchScreen: ConstraintLayout, cancelButton: Button) {
        val constraintSet = ConstraintSet().apply {
            clone(layoutSearchScreen)

            clear(R.id.layoutSearch, ConstraintSet.END)

            if (focus) {
                connect(R.id.layoutSearch, ConstraintSet.END, R.id.cancelButton, ConstraintSet.START)
            } else {
                connect(R.id.layoutSearch, ConstraintSet.END, R.id.searchEnd, ConstraintSet.START)
            }
        }

        TransitionManager.beginDelayedTransition(layoutSearchScreen, ChangeBounds().apply {
            duration = 300
        })
        constraintSet.applyTo(layoutSearchScreen)

        // INVISIBLE, not GONE, keeps the cancel button in layout, so the search box constraint
        // still has a real anchor.
        cancelButton.visibility = if (focus) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Results come back through displayDisplayStateLiveData, not from this call.
     */
    private fun search(term: String) {
        hideKeyboard()
        viewModel.addSearchTerm(term)
    }

    fun delete(recentSearch: RecentSearch) {
        viewModel.delete(recentSearch)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Only edits made while focused reach viewModel.search. Cancel calls setText("") before
        // clearFocus, so it still sends an empty query.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (searchField.isFocused) {
                viewModel.search(s.toString())
            }
        }
    }

    /**
     * Records the suggestion, then shows its name in the field. The watcher is removed for the
     * setText so the new text does not start a fresh suggestion query.
     */
    fun suggestionSelected(suggestion: SearchSuggestion) {
        viewModel.addSearchSuggestion(suggestion)

        with(searchField) {
            removeTextChangedListener(textWatcher)
            hideKeyboard()
            setText(suggestion.name)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Same pattern as suggestionSelected, showing the recent search's stored term.
     */
    fun selected(recentSearch: RecentSearch) {
        viewModel.selected(recentSearch)

        with(searchField) {
            removeTextChangedListener(textWatcher)
            hideKeyboard()
            setText(recentSearch.term)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Tag suggestions show results for their user list and connection suggestions for one user;
     * any other subclass leaves the pager unchanged.
     */
    private fun displaySearchResults(suggestion: SearchSuggestion) {
        if (suggestion is TagSearchSuggestion) {
            displaySearchResults(suggestion.guid, suggestion.tagName, suggestion.userGuids)
        } else if (suggestion is ConnectionSearchSuggestion) {
            displaySearchResults(suggestion.userGuid)
        }
    }

    /**
     * Recent terms and tags use their user lists and connection entries use their single user; any
     * other subclass is ignored.
     */
    private fun displaySearchResults(recentSearch: RecentSearch) {
        if (recentSearch is RecentSearchTerm) {
            displaySearchResults(recentSearch.userGuids)
        } else if (recentSearch is ConnectionRecentSearch) {
            displaySearchResults(recentSearch.userGuid)
        } else if (recentSearch is TagRecentSearch) {
            displaySearchResults(recentSearch.guid, recentSearch.name, recentSearch.userGuids)
        }
    }

    /**
     * The moves page and the connections page are both limited to the same user list.
     */
    private fun displaySearchResults(userGuids: List<String>) {
        searchPager.adapter =
            SearchResultsPagerAdapter(
                FragmentSearchResultsMovesMultipleUsers(userGuids, analytics, "") { trackScreen("Search Moves", it) },
                userGuids,
            )
    }

    /**
     * Builds the same two pages from userGuids as the list-only overload.
     */
    private fun displaySearchResults(tagGuid: String, tagName: String?, userGuids: List<String>) {
        searchPager.adapter =
            SearchResultsPagerAdapter(
                FragmentSearchResultsMovesMultipleUsers(userGuids, analytics, "") { trackScreen("Search Moves", it) },
                userGuids,
            )
    }

    /**
     * A single user becomes a one-element list for the connections page, for example "abc" gives
     * listOf("abc").
     */
    private fun displaySearchResults(userGuid: String) {
        searchPager.adapter =
            SearchResultsPagerAdapter(
                FragmentSearchResultsMovesUser(userGuid, analytics, "") { trackScreen("Search Moves", it) },
                listOf(userGuid),
            )
    }

    /**
     * Moves gets an empty user list and connections gets null rather than a list.
     */
    private fun displayDefaultSearchResults() {
        searchPager.adapter =
            SearchResultsPagerAdapter(
                FragmentSearchResultsMovesMultipleUsers(listOf(), analytics, "") { trackScreen("Search Moves", it) },
                null,
            )
    }

    /**
     * A new adapter is made for every results state. Page 0 always returns the fragment given
     * here, while page 1 builds a new connections fragment on each getItem call. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page being shown is resumed.
     */
    inner class SearchResultsPagerAdapter(
        private val movesFragment: FragmentSearchResultsMoves,
        private val userGuids: List<String>?,
    ) :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                movesFragment
            } else {
                FragmentConnectionsV2.getFragment(
                    R.layout.fragment_connections_2,
                    R.layout.cell_connection,
                    analytics,
                    "",
                    userGuids,
                    "Search Connections",
                    false,
                    false,
                    null,
                )
            }
        }

        /**
         * Always two pages, matching the two titles from getPageTitle.
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> this@FragmentSearch.context?.getString(R.string.moves)
                1 -> this@FragmentSearch.context?.getString(R.string.connections)
                else -> ""
            }
        }
    }
}
