/*
 * Opens a Room database of move names whose name includes the user's token, so each token gets its
 * own database file. Every getMoveNamesDao call builds a fresh database instance. A schema version
 * change recreates the tables and drops their data instead of migrating it.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.move_names.MoveNameDao
import com.example.cache.move_names.MoveNamesDatabase
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class MoveNamesDbProvider(private val context: Context,
                          userDetailsProvider: IUserDetailsProvider) {

    private val databaseName = "move_names_db_" + userDetailsProvider.getToken()

    fun getMoveNamesDao(): MoveNameDao {
        return Room.databaseBuilder(context, MoveNamesDatabase::class.java, databaseName)
                .fallbackToDestructiveMigration()
                .build()
                .moveNamesDao()
    }

}
