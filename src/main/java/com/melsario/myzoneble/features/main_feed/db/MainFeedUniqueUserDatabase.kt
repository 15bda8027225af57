/*
 * Opens a per-user feed database file; for identifier abc, the file is main_feed_db_abc. Each call
 * builds a new Room instance.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.Room
import com.melsario.myzoneble.Globals.MZApplication

public class MainFeedUniqueUserDatabase {

    public fun getMainFeedDatabase(uniqueIdentifier: String): MainFeedDatabase {
        val mainFeedString = "main_feed_db_" + uniqueIdentifier

        // Destructive fallback recreates the file, losing its rows, when the stored version has no
        // migration path.
        return Room.databaseBuilder(MZApplication.getContext(), MainFeedDatabase::class.java, mainFeedString).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }
}
