/*
 * Room access to cached recent searches: a read returns the whole table at once, a delete removes
 * a row only when term, type and guid all match, and an insert overwrites any row already holding
 * the same guid, which is the primary key.
 */
package com.example.cache.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RecentSearchesDao {

    @Query("SELECT * FROM ${SearchTables.RECENT_SEARCHES}")
    fun getRecentSearches(): Single<List<RecentSearchEntity>>

    @Query("DELETE FROM ${SearchTables.RECENT_SEARCHES} " +
            "WHERE ${RecentSearchesColumns.SEARCH_TERM} = :searchTerm " +
            "AND ${RecentSearchesColumns.TYPE} = :type " +
            "AND ${RecentSearchesColumns.GUID} = :guid")
    fun delete(searchTerm: String, type: Int, guid: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(search: RecentSearchEntity): Completable
}
