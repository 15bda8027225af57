/*
 * Holds one search hit's name, unique value and country as data.
 */
package com.melsario.myzoneble.Activities.registration

data class SearchResult(val name: String, val unique: String, val country: String)
