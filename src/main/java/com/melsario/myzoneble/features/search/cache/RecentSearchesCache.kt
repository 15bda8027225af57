/*
 * Stores a user's recent searches as RecentSearchEntity rows through a Room DAO. Each selection
 * inserts a row with a type id, the current UTC time in seconds and, for tags and connections, a
 * guid. Reading sorts the rows by that time and maps them back to RecentSearchData subclasses by
 * type id. Delete matches rows on the same term, type and guid.
 */
package com.melsario.myzoneble.features.search.cache

import com.example.cache.search.RecentSearchEntity
import com.example.cache.search.RecentSearchesDao
import com.melsario.myzoneble.features.search.ConnectionRecentSearch
import com.melsario.myzoneble.features.search.RecentSearch
import com.melsario.myzoneble.features.search.RecentSearchTerm
import com.melsario.myzoneble.features.search.TagRecentSearch
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.Completable
import io.reactivex.Single

class RecentSearchesCache(searchDatabaseProvider: SearchDatabaseProvider, private val dateTimeProvider: DateTimeProvider) : IRecentSearchesCache {

    /**
     * The DAO is read once here, so this cache keeps one DAO for its whole lifetime.
     */
    private val recentSearchesDao: RecentSearchesDao = searchDatabaseProvider.recentSearchesDao

    /**
     * The ascending sort puts the oldest first, and rows with equal timestamps keep the order the
     * DAO gave them.
     */
    override fun getRecentSearches() = recentSearchesDao.getRecentSearches()
            .map { entities -> entities.sortedBy { it.timestamp }.map { entity -> entity.map() }}

    override fun delete(recentSearch: RecentSearch) {
        // The DAO call runs on a new thread, so this method returns before the row is removed and
        // reports no result or error to the caller.
        Thread{recentSearchesDao.delete(recentSearch.term, getType(recentSearch),getGuid(recentSearch))}.start()
    }

    /**
     * The seconds value is narrowed to Int to fit the entity, and it later sets the order in
     * getRecentSearches.
     */
    override fun selected(recentSearch: RecentSearch) : Completable =
            recentSearchesDao.insert(RecentSearchEntity(recentSearch.term, getType(recentSearch),dateTimeProvider.timestampUtcNowInSeconds.toInt(),getGuid(recentSearch)))

    /**
     * No guid is passed here, so plain terms take the entity's default guid.
     */
    override fun selected(searchTerm: String) : Completable =
            recentSearchesDao.insert(RecentSearchEntity(searchTerm, TermRecentSearchTypeId,dateTimeProvider.timestampUtcNowInSeconds.toInt()))
    override fun tagSelected(tagName: String,guid: String) : Completable =
            recentSearchesDao.insert(RecentSearchEntity(tagName, TagRecentSearchTypeId,dateTimeProvider.timestampUtcNowInSeconds.toInt(), guid))

    override fun connectionSelected(userName: String,userGuid: String) : Completable =
            recentSearchesDao.insert(RecentSearchEntity(userName, ConnectionRecentSearchTypeId,dateTimeProvider.timestampUtcNowInSeconds.toInt(), userGuid))

    /**
     * getGuid and getType cover the same three cases, so delete gets the same key fields that the
     * insert methods wrote.
     */
    private fun getGuid(recentSearch: RecentSearch) =
            when(recentSearch){
                is RecentSearchTerm -> ""
                is ConnectionRecentSearch -> recentSearch.userGuid
                is TagRecentSearch -> recentSearch.guid
            }

    private fun getType(recentSearch: RecentSearch) =
            when(recentSearch){
                is RecentSearchTerm -> TermRecentSearchTypeId
                is ConnectionRecentSearch -> ConnectionRecentSearchTypeId
                is TagRecentSearch -> TagRecentSearchTypeId
            }

    /**
     * An unknown type id falls through to RecentSearchTermData, so every row still maps to an
     * entry.
     */
    private fun RecentSearchEntity.map() =
        when(type){
            ConnectionRecentSearchTypeId -> ConnectionRecentSearchData(guid, searchTerm)
            TagRecentSearchTypeId -> TagRecentSearchData(guid,searchTerm)
            else -> RecentSearchTermData(searchTerm)
        }
}
