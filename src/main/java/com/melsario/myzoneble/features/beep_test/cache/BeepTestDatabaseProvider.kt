/*
 * Builds the Room database for beep tests, kept in a separate file for each user.
 */
package com.melsario.myzoneble.features.beep_test.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.beeptest.BeepTestDao
import com.example.cache.beeptest.BeepTestDatabase
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class BeepTestDatabaseProvider(
        private val context: Context,
        userDetailsProvider: IUserDetailsProvider
) {

    /**
     * Appending the user GUID gives each user their own database file.
     */
    private val databaseName = "beep_test_db_" + userDetailsProvider.getUserGuid()

    fun getBeepTestDao(): BeepTestDao {
        // Each call builds a new database instance.
        return Room.databaseBuilder(context, BeepTestDatabase::class.java, databaseName).build().beepTestDao()
    }

}
