/*
 * Builds a RecyclerView whose adapter shows search result moves and gets live updates from the
 * moves data view model. movesDataViewModel must be set before onCreateView runs, and the
 * subclasses here inject before calling super. Charts, user progress, likes and comments, and
 * errors arrive through LiveData. Tapping a move navigates to its summary.
 */
package com.melsario.myzoneble.features.search.results.moves

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.MainDirections
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import javax.inject.Inject

/**
 * A list of moves found by a search. Subclasses load the moves and hand them to setItems and
 * setComplete. At most maxItemsCount moves are shown; a shortened list does not page.
 * trackScreen receives this fragment's class name when it resumes.
 */
abstract class FragmentSearchResultsMoves(
    private val analytics: Analytics?,
    private val trackScreen: (String) -> Unit,
    private val searchTerm: String,
    private val maxItemsCount: Int = Int.MAX_VALUE,
    private val isEmpty: (Boolean) -> Unit = {}
) : Fragment() {

    @Inject
    lateinit var movesDataViewModel: IMovesDataViewModel

    private lateinit var adapter: SearchResultsMovesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // downloadOlderMoves is passed as a lambda, so a subclass override is what gets called.
        // The boolean argument is true only when maxItemsCount was left at Int.MAX_VALUE.
        adapter = SearchResultsMovesAdapter(
            requireActivity(),
            { downloadOlderMoves() },
            movesDataViewModel,
            NewFragmentOpener(),
            { view, moveGuid, goToButtons ->
                Navigation.findNavController(view)
                    .navigate(MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, goToButtons, false, false))
            },
            maxItemsCount == Int.MAX_VALUE,
            AnalyticsDialogTracker(analytics, "Search Moves", javaClass.simpleName)
        )
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        movesDataViewModel.moveChartsLiveData.observe(viewLifecycleOwner, { adapter.chartAddedForMove(it.first, it.second) })
        movesDataViewModel.userProgressLiveData.observe(viewLifecycleOwner, { adapter.userProgressUpdated(it) })
        movesDataViewModel.likesAndCommentsLiveData.observe(viewLifecycleOwner, { adapter.likesAndCommentsUpdated(it) })
        movesDataViewModel.errorLiveData.observe(viewLifecycleOwner, { displayError(it) })
    }

    override fun onResume() {
        super.onResume()
        trackScreen(javaClass.simpleName)
    }

    /**
     * Moves found for another search term are ignored.
     */
    fun setItems(searchTerm: String, moves: List<MoveView>) {
        if (searchTerm != this.searchTerm) return
        // take caps the list: maxItemsCount 3 with 10 moves shows 3. isEmpty is judged on the full
        // list, so it reports false here.
        adapter.items = moves.take(maxItemsCount)
        isEmpty(moves.isEmpty())
    }

    fun setComplete(complete: Boolean) {
        // A limited fragment is always complete: maxItemsCount 5 with complete false still sets
        // true, even while more moves exist.
        adapter.complete = complete || maxItemsCount != Int.MAX_VALUE
    }

    fun displayError(error: String?) {
        // Shows nothing once the fragment is detached, since context is then null.
        context?.let { Toast.makeText(it, error, Toast.LENGTH_LONG).show() }
    }

    open fun downloadOlderMoves() {
    }
}
