/*
 * Opens the per-user Room search database and hands out its recent-searches DAO.
 */
package com.melsario.myzoneble.features.search.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.search.RecentSearchesDao
import com.example.cache.search.SearchDatabase
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class SearchDatabaseProvider(
    private val context: Context,
    userDetailsProvider: IUserDetailsProvider
) {

    /**
     * Joins a prefix to the user guid, so guid abc gives search_db_abc and each user's history
     * goes in its own file.
     */
    private val databaseName: String =
        "${"search_db"}_${userDetailsProvider.getUserGuid()}"

    /**
     * Every read of this property builds a new database instance.
     */
    val recentSearchesDao: RecentSearchesDao
        get() = Room.databaseBuilder(
            context,
            SearchDatabase::class.java,
            databaseName
        ).build().recentSearchesDao()

}
