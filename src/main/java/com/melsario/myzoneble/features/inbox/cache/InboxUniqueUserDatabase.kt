/*
 * Opens a separate Room inbox database file per identifier, named inbox_db_ followed by that
 * identifier.
 */
package com.melsario.myzoneble.features.inbox.cache

import androidx.room.Room

import com.melsario.myzoneble.Globals.MZApplication

class InboxUniqueUserDatabase{

        /**
         * Each call builds a new instance, and a schema change without a migration drops and
         * recreates the tables, which discards cached rows.
         */
        fun getInboxDatabase(uniqueIdentifier: String): InboxDatabase {
            return Room.databaseBuilder(
                MZApplication.getContext(),
                InboxDatabase::class.java, "inbox_db_$uniqueIdentifier"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
}
