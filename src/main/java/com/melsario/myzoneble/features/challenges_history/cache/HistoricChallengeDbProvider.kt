/*
 * Builds the Room database for historic challenges, one per user because the token is part of its
 * file name.
 */
package com.melsario.myzoneble.features.challenges_history.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.challenge_history.HistoricChallengeDao
import com.example.cache.challenge_history.HistoricChallengesDatabase
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class HistoricChallengeDbProvider(
    private val context: Context,
    userDetailsProvider: IUserDetailsProvider
) {

    private val databaseName: String = "hist_chal_db_${userDetailsProvider.token}"

    /**
     * Each call builds a new database instance; when the schema version changes, Room drops and
     * recreates the tables instead of migrating, so the cache is lost.
     */
    fun getHistoricChallengeDao(): HistoricChallengeDao {
        return Room.databaseBuilder(
            context, HistoricChallengesDatabase::class.java, databaseName
        ).fallbackToDestructiveMigration()
            .build()
            .historicChallengesDao()
    }
}
