/*
 * Declares the Room database that holds the four user metric entity tables at schema version 17
 * and gives access to them through one DAO, which Room implements.
 */
package com.example.cache.user_metrics

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
        entities = [
            UserMetricEntity::class,
            UserMetricTypeEntity::class,
            UserMetricTypeUnitEntity::class,
            UserMetricHistoryEntity::class
        ],
        version = 17,
        exportSchema = false
)
abstract class UserMetricsDatabase : RoomDatabase() {

    abstract fun userMetricsDao(): UserMetricsDao
}
