/*
 * Room entity for one circular area, with center coordinates, a radius as distance, and an id that
 * Room generates when it is 0.
 */
package com.example.maps.exclusionareas.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ExclusionAreaTables.EXCLUSION_AREAS)
class ExclusionArea(
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
