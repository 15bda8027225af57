/*
 * Contract for the user-moves search screen: observable moves and error streams, plus a request
 * method that starts loading.
 */
package com.melsario.myzoneble.features.search.results.moves.user

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.search.results.moves.MovesSearchView

interface ISearchResultsMovesUserViewModel {
    fun getMovesLiveData(): LiveData<MovesSearchView>
    fun getErrorLiveData(): LiveData<String>
    fun getMoves(searchTerm : String, userGuid: String)
}
