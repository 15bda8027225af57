/*
 * Immutable value holding one search result's name, unique code and country.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results

data class SearchResult(
        val name: String,
        val unique: String,
        val country: String
)
