/*
 * A recent search tied to a user guid, using name as its term.
 */
package com.melsario.myzoneble.features.search

data class ConnectionRecentSearch(val userGuid: String, val name: String) : RecentSearch(name) {
}
