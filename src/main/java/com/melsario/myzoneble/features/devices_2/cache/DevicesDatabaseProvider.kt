/*
 * Builds the Room database named "devices" and returns its DAO; each call to getDevicesDao
 * constructs a new database instance.
 */
package com.melsario.myzoneble.features.devices_2.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.devices.DevicesDao
import com.example.cache.devices.DevicesDatabase

internal class DevicesDatabaseProvider(private val context: Context) {

    fun getDevicesDao(): DevicesDao {
        return Room
            .databaseBuilder(context, DevicesDatabase::class.java, "devices")
            .build()
            .devicesDao()
    }
}
