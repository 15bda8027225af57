/*
 * Answers global search queries from the friends list and the cached tags. Connections and tags
 * are kept when their lowercased name contains the lowercased term, and connections also when the
 * nickname does. They are then sorted by passing both lowercased names and the term to
 * compareToSearchTerm. Tags arrive asynchronously, so their results come back as a Single, while
 * connection results are returned directly.
 */
package com.melsario.myzoneble.features.searchglobal

import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.util_providers.connections.Connection
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import io.reactivex.Single

class GlobalSearchResultsResultsManager(
        private val friendsProvider: FriendsProvider,
        private val filtersRepository: ITagsRepository
) : IGlobalSearchResultsManager {

    /**
     * Returns the guid of every connection, with no filtering or ordering.
     */
    override fun getConnectionsGuids(): List<String> {
        return friendsProvider.getConnections().map { it.userGuid }
    }

    override fun getConnections(searchTerm: String): List<Connection> {
        // Lowercasing both sides makes the match case-insensitive, so "ann" matches "Joanna". The
        // sort compares only user names, so a connection that matched by nickname alone is ranked
        // by its user name.
        val searchTermLowercase = searchTerm.lowercase()
        return friendsProvider.getConnections()
                .filter { it.userName.lowercase().contains(searchTermLowercase) || it.nickname.lowercase().contains(searchTermLowercase) }
                .sortedWith { o1, o2 -> compareToSearchTerm(o1.userName?.lowercase(), o2.userName?.lowercase(), searchTermLowercase) }
                .toList()
    }

    /**
     * The limit is applied after sorting: with 3, only the first three guids are kept; with 0 or a
     * negative limit, all of them are returned.
     */
    override fun getConnectionsGuids(searchTerm: String, limit: Int): List<String> {
        val searchTermLowercase = searchTerm.lowercase()
        return friendsProvider.getConnections()
                .filter { it.userName.lowercase().contains(searchTermLowercase) || it.nickname.lowercase().contains(searchTermLowercase) }
                .sortedWith { o1, o2 -> compareToSearchTerm(o1.userName?.lowercase(), o2.userName?.lowercase(), searchTermLowercase) }
                .map { it.userGuid }
                .toList()
                .let { if (limit > 0) it.take(limit) else it }
    }

    override fun getFilters(searchTerm: String, limit: Int): Single<List<Tag>> {
        val searchTermLowercase = searchTerm.lowercase()
        // The filtering runs inside map, so it applies to the cached tag list when the Single
        // emits it.
        return filtersRepository.getCachedTags().map {
            it.filter { item -> item.tagName.lowercase().contains(searchTermLowercase) }
                    .sortedWith { o1, o2 -> compareToSearchTerm(o1.tagName?.lowercase(), o2.tagName?.lowercase(), searchTermLowercase) }
                    .let { if (limit > 0) it.take(limit) else it }
        }
    }
}
