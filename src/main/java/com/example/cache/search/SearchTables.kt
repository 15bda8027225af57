package com.example.cache.search

/**
 * Tables used in our database
 */
object SearchTables {
    /**
     * Used by the entity and every DAO query; renaming changes all of them.
     */
    const val RECENT_SEARCHES = "recent_searches"
}
