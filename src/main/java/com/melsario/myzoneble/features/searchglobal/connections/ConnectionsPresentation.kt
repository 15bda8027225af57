/*
 * Filters the connections supplied by FriendsProvider, keeping those whose user name or nickname
 * contains the search term regardless of case. Matches are ordered by compareToSearchTerm on
 * lowercase user names. Each call reads the provider again, and no state is kept between calls.
 * The GUID search can also return nothing for a blank term, sort by meps when the term is blank,
 * pass includeSelf to the provider and cap the result count.
 */
package com.melsario.myzoneble.features.searchglobal.connections

import com.melsario.myzoneble.features.searchglobal.compareToSearchTerm
import com.melsario.myzoneble.util_providers.connections.Connection
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

class ConnectionsPresentation(
    private val friendsProvider: FriendsProvider
) : IConnectionsPresentation {
    override fun getConnectionsGuids(): List<String> =
        friendsProvider.getConnections().map { it.userGuid }

    override fun getConnections(searchTerm: String): List<Connection> {
        // Both sides are lowercased, so "ANN" matches "Anna". An empty term is contained in every
        // string, so it keeps all connections.
        val normalizedSearchTerm = searchTerm.lowercase()
        return friendsProvider.getConnections()
            .filter { connection ->
                connection.userName.lowercase().contains(normalizedSearchTerm) ||
                        connection.nickname.lowercase().contains(normalizedSearchTerm)
            }
            .sortedWith { first, second ->
                compareToSearchTerm(
                    first?.userName?.lowercase(),
                    second?.userName?.lowercase(),
                    normalizedSearchTerm
                )
            }
            .toList()
    }

    override fun getConnectionsGuids(
        searchTerm: String,
        limit: Int,
        emptyOnBlankTerm: Boolean,
        includeSelf: Boolean
    ): List<String> {
        // With the defaults, "" or "  " returns no GUIDs. With emptyOnBlankTerm false, "" lists
        // every connection, ordered by meps.
        if (emptyOnBlankTerm && searchTerm.isBlank()) {
            return emptyList()
        }
        val lowerSearch = searchTerm.lowercase()

        return friendsProvider.getConnections(includeSelf)
            .filter { connection ->
                connection.userName.lowercase().contains(lowerSearch) ||
                        connection.nickname.lowercase().contains(lowerSearch)
            }
            .sortedWith { first, second ->
                if (searchTerm.isBlank()) {
                    // Without a search term, connections with more MEPs come first
                    second.meps - first.meps
                } else {
                    compareToSearchTerm(
                        first?.userName?.lowercase(),
                        second?.userName?.lowercase(),
                        lowerSearch
                    )
                }
            }
            .map { it.userGuid }
            .toList()
            .let {
                // A limit of zero or below, such as the default -1, keeps every match. A limit of
                // 3 over 5 matches keeps the first 3 after sorting.
                if (limit > 0) {
                    it.take(limit)
                } else {
                    it
                }
            }
    }
}
