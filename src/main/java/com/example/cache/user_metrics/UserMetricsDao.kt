/*
 * Room access to the user metric tables: it reads metrics with their related rows and types with
 * their units, and inserts into each table with REPLACE.
 */
package com.example.cache.user_metrics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
interface UserMetricsDao {
    @Transaction
    @Query("select * from UserMetricEntity")
    fun getUserMetrics(): Single<List<UserMetricWithTypeHistory>>

    /**
     * This call blocks, unlike getUserMetrics; types come sorted by name in ascending order, each
     * with its units.
     */
    @Transaction
    @Query("select * from UserMetricTypeEntity order by ${UserMetricTypeColumns.NAME} asc")
    fun getTypes(): List<UserMetricType>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(metric: UserMetricEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMetrics(metrics: List<UserMetricEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTypes(types: List<UserMetricTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnits(units: List<UserMetricTypeUnitEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(unit: UserMetricTypeUnitEntity)

    /**
     * An id of 0 adds a new history row, while an id that already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: UserMetricHistoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: List<UserMetricHistoryEntity>)
}
