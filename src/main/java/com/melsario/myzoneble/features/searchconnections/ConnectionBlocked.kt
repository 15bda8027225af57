/*
 * Search result emitted after blocking someone, carrying which connection was blocked.
 */
package com.melsario.myzoneble.features.searchconnections

data class ConnectionBlocked(override val searchTerm: String, override val people: List<SearchConnection>, val blockConnection: SearchConnection) : AddNewConnectionsResults()
