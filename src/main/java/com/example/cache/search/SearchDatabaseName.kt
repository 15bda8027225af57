/*
 * Name constant for the recent searches cache database.
 */
package com.example.cache.search

object SearchDatabaseName {
    const val SEARCH_DB = "search_db"
}
