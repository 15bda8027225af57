/*
 * Room database holding only the challenges table at schema version 3, with schema export off and
 * one DAO accessor.
 */
package com.example.cache.challenge_history

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [HistoricChallengeEntity::class], version = 3, exportSchema = false)
abstract class HistoricChallengesDatabase : RoomDatabase() {
    abstract fun historicChallengesDao(): HistoricChallengeDao
}
