/*
 * A search results fragment for one user's moves. It injects itself, asks its view model for moves
 * that match the term and user guid, and forwards each result and error to the base class. Every
 * result also marks the list complete, and downloadOlderMoves is not overridden, so no further
 * pages are requested.
 */
package com.melsario.myzoneble.features.search.results.moves.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves
import javax.inject.Inject

/**
 * The moves of one user that match the search term; the list does not page.
 */
class FragmentSearchResultsMovesUser(
    private val userGuid: String = "",
    analytics: Analytics? = null,
    private val searchTerm: String = "",
    maxItemsCount: Int = Int.MAX_VALUE,
    isEmpty: (Boolean) -> Unit = {},
    trackScreen: (String) -> Unit = {}
) : FragmentSearchResultsMoves(analytics, trackScreen, searchTerm, maxItemsCount, isEmpty) {

    @Inject
    lateinit var viewModel: ISearchResultsMovesUserViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).inject(this)
        viewModel.getMoves(searchTerm, userGuid)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getMovesLiveData().observe(viewLifecycleOwner, {
            setItems(it.searchTerm, it.moves)
            // Runs after setItems on every emission, so the adapter counts as complete from the
            // first result onward.
            setComplete(true)
        })
        viewModel.getErrorLiveData().observe(viewLifecycleOwner, { displayError(it) })
    }
}
