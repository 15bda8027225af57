/*
 * Contract for loading moves for a list of user guids, either the first page or an older page.
 */
package com.melsario.myzoneble.features.search.results.moves.multiple_users

import com.melsario.myzoneble.features.search.results.moves.MovesView

import io.reactivex.Single

interface ISearchResultsMovesMultipleUsersPresentation {
    fun getMoves(guids: List<String>): Single<MovesView>
    fun getMoves(before: Int, guids: List<String>): Single<MovesView>
}
