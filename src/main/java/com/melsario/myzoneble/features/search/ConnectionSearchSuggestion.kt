/*
 * A suggestion carrying a user guid, passing userName to the SearchSuggestion constructor.
 */
package com.melsario.myzoneble.features.search

data class ConnectionSearchSuggestion(val userGuid: String, val userName: String) : SearchSuggestion(userName)
