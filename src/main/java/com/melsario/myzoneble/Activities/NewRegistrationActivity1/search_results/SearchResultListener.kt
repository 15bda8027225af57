/*
 * Callback receiving the code of a clicked search result.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results

interface SearchResultListener {
    fun onSearchResultClicked(code: String)
}
