/*
 * Pairs a search term with the moves found for it.
 */
package com.melsario.myzoneble.features.search.results.moves

data class MovesSearchView(
        val searchTerm: String,
        val moves: List<MoveView>
)
