/*
 * Declares connection lookups by search term, returning either Connection objects or user GUIDs
 * with an optional limit, blank-term handling and self inclusion.
 */
package com.melsario.myzoneble.features.searchglobal.connections

import com.melsario.myzoneble.util_providers.connections.Connection

interface IConnectionsPresentation {
    fun getConnectionsGuids(
        searchTerm: String,
        limit: Int = -1,
        emptyOnBlankTerm: Boolean = true,
        includeSelf: Boolean = false
    ): List<String>

    fun getConnectionsGuids(): List<String>

    fun getConnections(searchTerm: String): List<Connection>
}
