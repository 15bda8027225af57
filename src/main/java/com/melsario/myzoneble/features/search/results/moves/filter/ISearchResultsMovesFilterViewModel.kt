/*
 * Declares what the fragment observes and calls: streams for moves, completeness and error
 * messages, one call that starts a tag's load and one that pages older moves.
 */
package com.melsario.myzoneble.features.search.results.moves.filter

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.search.results.moves.MoveView

interface ISearchResultsMovesFilterViewModel {
    val movesLiveData: LiveData<List<MoveView>>
    val completeLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<String>

    fun getMoves(tagGuid: String, tagName: String, userGuids: List<String>)
    fun getOlderMoves(tagGuid: String)
}
