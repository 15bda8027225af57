/*
 * Contract for a screen that searches moves across several users; it exposes moves, completion and
 * error streams and supports loading a first page and then older pages.
 */
package com.melsario.myzoneble.features.search.results.moves.multiple_users

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.search.results.moves.MovesSearchView

interface ISearchResultsMovesMultipleUsersViewModel {
    val movesLiveData: LiveData<MovesSearchView>
    val completeLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<String>
    fun getMoves(searchTerm: String, userGuids: List<String>)
    fun getOlderMoves(searchTerm: String, userGuids: List<String>)
}
