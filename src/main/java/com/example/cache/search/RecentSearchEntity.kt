package com.example.cache.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Class for caching recent searches.
 */

@Entity(tableName = SearchTables.RECENT_SEARCHES)
data class RecentSearchEntity(@ColumnInfo(name = RecentSearchesColumns.SEARCH_TERM) var searchTerm: String,
                              @ColumnInfo(name = RecentSearchesColumns.TYPE) var type: Int,
                              @ColumnInfo(name = RecentSearchesColumns.TIMESTAMP) var timestamp: Int,
                              @PrimaryKey
                              @ColumnInfo(name = RecentSearchesColumns.GUID) var guid: String = "")
