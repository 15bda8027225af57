/*
 * Room DAO for the locations table, keyed by timestamp; queries return RxJava Singles or plain
 * lists run on the caller's thread.
 */
package com.example.maps.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface LocationsDao {
    /**
     * A row with an existing timestamp overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locationsEntity: LocationsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locations: List<LocationsEntity>)

    /**
     * Returns only rows strictly later than since.
     */
    @Query("SELECT * FROM ${LocationsTables.LOCATIONS} WHERE timestamp >  COALESCE(:since, timestamp)")
    fun getLocationsSingle(since: Long): Single<List<LocationsEntity>>

    @Query("SELECT * FROM ${LocationsTables.LOCATIONS}")
    fun getLocationsSingle(): Single<List<LocationsEntity>>

    /**
     * Inclusive at both ends, unlike the exclusive list query below.
     */
    @Query("SELECT * FROM ${LocationsTables.LOCATIONS} WHERE timestamp BETWEEN COALESCE(:since, timestamp) AND COALESCE(:before, timestamp)")
    fun getLocationsSingle(since: Long, before: Long): Single<List<LocationsEntity>>

    @Query("SELECT * FROM ${LocationsTables.LOCATIONS}")
    fun getLocations(): List<LocationsEntity>

    /**
     * Exclusive at both ends; addEffort widens its bounds to make up for this.
     */
    @Query("SELECT * FROM ${LocationsTables.LOCATIONS} WHERE timestamp > :since AND timestamp < :before")
    fun getLocations(since: Long, before: Long): List<LocationsEntity>

    /**
     * Removes rows strictly older than before, compared in timestamp seconds.
     */
    @Query("DELETE FROM ${LocationsTables.LOCATIONS} WHERE timestamp < :before")
    fun delete(before: Long)
}
