/*
 * Declares lookups of connections and filter tags for a search term. Callers that omit limit pass
 * -1. Tag lookup returns a Single, so it can complete asynchronously.
 */
package com.melsario.myzoneble.features.searchglobal

import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.util_providers.connections.Connection
import io.reactivex.Single

interface IGlobalSearchResultsManager {
    fun getConnections(searchTerm: String): List<Connection>

    fun getConnectionsGuids(): List<String>

    fun getConnectionsGuids(searchTerm: String, limit: Int = -1): List<String>

    fun getFilters(searchTerm: String, limit: Int = -1): Single<List<Tag>>
}
