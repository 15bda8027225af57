/*
 * Declares the data side of the filtered moves search. setTagData must come before either query,
 * and getOlderMoves takes the oldest value from the previous page.
 */
package com.melsario.myzoneble.features.search.results.moves.filter

import com.melsario.myzoneble.features.search.results.moves.MovesView
import io.reactivex.Single

interface ISearchResultsMovesFilterPresentation {
    fun setTagData(tagGuid: String, tagName: String, userGuids: List<String>)
    fun getCachedMoves(): Single<MovesView>
    fun getOlderMoves(currentOldest: Int): Single<MovesView>
}
