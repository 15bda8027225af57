/*
 * Sealed root of the search result variants, each of which must supply the search term.
 */
package com.melsario.myzoneble.features.searchglobal

sealed class GlobalSearchResults {
    abstract val searchTerm: String
}
