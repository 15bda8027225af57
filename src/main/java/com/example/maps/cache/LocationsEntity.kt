/*
 * Stored row: the timestamp in seconds is the primary key, with a local ISO-8601 string for
 * local-time reads.
 */
package com.example.maps.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = LocationsTables.LOCATIONS)
class LocationsEntity(
    @PrimaryKey
    val timestamp: Long,
    val isoTime: String,
    val latitude: Double,
    val longitude: Double,
    val effort: Int
)
