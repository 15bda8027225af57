/*
 * Shows the moves tagged with one tag among a set of members, filling a search-results list from a
 * view model. onCreateView injects the view model and asks it for moves before the base class
 * builds the view. onViewCreated then observes the moves, completeness and error streams and
 * passes each to setItems, setComplete or displayError. When the base class asks for older moves,
 * the request goes to the view model with the same tag id.
 */
package com.melsario.myzoneble.features.search.results.moves.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves
import javax.inject.Inject

/**
 * The defaults are what a copy that the fragment manager restores through the no-argument
 * constructor gets: no tag and no members, so it lists no moves.
 */
class FragmentSearchResultsMovesFilter(
    private val tagGuid: String = "",
    private val tagName: String = "",
    private val userGuids: List<String> = listOf(),
    private val analytics: Analytics? = null,
    private val trackScreen: (String) -> Unit = {}
) : FragmentSearchResultsMoves(analytics, trackScreen, "") {

    @Inject
    lateinit var viewModel: ISearchResultsMovesFilterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).inject(this)

        // Injection above must run first because viewModel is lateinit. The view model skips the
        // load when the tag id matches the one it last loaded, so recreating the view does not
        // refetch.
        viewModel.getMoves(tagGuid, tagName, userGuids)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for each new view.
        viewModel.movesLiveData.observe(viewLifecycleOwner, { moves ->
            setItems("", moves)
        })
        viewModel.completeLiveData.observe(viewLifecycleOwner, { isComplete ->
            setComplete(isComplete)
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, { error ->
            displayError(error)
        })
    }

    // The base class calls this for the next page. The view model ignores it while a load is
    // pending or once the list is complete.
    override fun downloadOlderMoves() {
        viewModel.getOlderMoves(tagGuid)
    }
}
