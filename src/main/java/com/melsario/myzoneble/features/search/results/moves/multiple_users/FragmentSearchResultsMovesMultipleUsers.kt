/*
 * A search results fragment for the moves of several users. It injects itself, starts the first
 * load for the term and user guids, and then hands the base class its results, completeness and
 * errors from its own view model. Loading older moves repeats the query through getOlderMoves with
 * the same term and guids.
 */
package com.melsario.myzoneble.features.search.results.moves.multiple_users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves
import javax.inject.Inject

/**
 * The moves of the given users that match the search term, paging back to older moves.
 */
class FragmentSearchResultsMovesMultipleUsers(
    private val userGuids: List<String> = listOf(),
    analytics: Analytics? = null,
    private val searchTerm: String = "",
    maxItemsCount: Int = Int.MAX_VALUE,
    isEmpty: (Boolean) -> Unit = {},
    trackScreen: (String) -> Unit = {}
) : FragmentSearchResultsMoves(analytics, trackScreen, searchTerm, maxItemsCount, isEmpty) {

    @Inject
    lateinit var viewModel: ISearchResultsMovesMultipleUsersViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).inject(this)
        // Starts loading before the view exists. LiveData keeps its latest value, so moves that
        // arrive early still reach setItems once onViewCreated observes.
        viewModel.getMoves(searchTerm, userGuids)
        // The injection above also set the base class's movesDataViewModel, which super reads.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.movesLiveData.observe(viewLifecycleOwner, { setItems(it.searchTerm, it.moves) })
        viewModel.completeLiveData.observe(viewLifecycleOwner, { setComplete(it) })
        viewModel.errorLiveData.observe(viewLifecycleOwner, { displayError(it) })
    }

    override fun downloadOlderMoves() {
        viewModel.getOlderMoves(searchTerm, userGuids)
    }
}
