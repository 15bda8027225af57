/*
 * A recent search holding a term and a list of user guids.
 */
package com.melsario.myzoneble.features.search

data class RecentSearchTerm(val searchTerm: String, val userGuids: List<String>) : RecentSearch(searchTerm) {
}
