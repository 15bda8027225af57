/*
 * Holds the file name used for the main feed's Room database.
 */
package com.melsario.myzoneble.features.main_feed.db

object DatabaseName {
    const val MAIN_FEED = "main_feed_db"
}
