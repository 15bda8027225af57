/*
 * Room database at schema version 1 with only the devices table, exposing its DAO.
 */
package com.example.cache.devices

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DeviceEntity::class], version = 1)
abstract class DevicesDatabase: RoomDatabase() {

    abstract fun devicesDao(): DevicesDao
}
