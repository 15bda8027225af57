/*
 * Result variant holding only the search term, like the add-connections variant.
 */
package com.melsario.myzoneble.features.searchglobal

data class GlobalSearchResultsChallenges(override val searchTerm :String) : GlobalSearchResults()
