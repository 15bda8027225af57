/*
 * Caches device rows keyed by id. It offers a Flowable stream of the full list, Single and
 * blocking lookups, and writes that either replace whole rows or patch only the battery or
 * firmware column.
 */
package com.example.cache.devices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface DevicesDao {

    @Query("SELECT * FROM ${DevicesTables.DEVICES}")
    fun getDevices(): Flowable<List<DeviceEntity>>

    /**
     * Room binds one parameter per list element. For example, ["a","b"] becomes IN (?,?).
     */
    @Query("SELECT * FROM ${DevicesTables.DEVICES} WHERE type IN (:types)")
    fun getDevices(types: List<String>): Single<List<DeviceEntity>>

    @Query("SELECT * FROM ${DevicesTables.DEVICES}")
    fun getDevicesList(): List<DeviceEntity>

    /**
     * Returns null when no device has that id.
     */
    @Query("SELECT * FROM ${DevicesTables.DEVICES} WHERE ${DevicesColumns.ID} = :id")
    fun getDevice(id: Int): DeviceEntity?

    @Query("SELECT * FROM ${DevicesTables.DEVICES} WHERE ${DevicesColumns.ID} = :id")
    fun getDeviceSingle(id: Int): Single<DeviceEntity>

    /**
     * REPLACE deletes and re-inserts on an id clash, so the new row's battery and firmware
     * overwrite the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(devices: List<DeviceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(device: DeviceEntity)

    @Query("DELETE FROM ${DevicesTables.DEVICES}")
    fun clearDevices()

    @Update
    fun update(device: DeviceEntity)

    /**
     * Only the battery column changes; an unknown id updates nothing.
     */
    @Query("UPDATE ${DevicesTables.DEVICES} SET ${DevicesColumns.LAST_SEEN_BATTERY} = :battery WHERE ${DevicesColumns.ID} = :id")
    fun updateBattery(id: Int, battery: Int)

    @Query("UPDATE ${DevicesTables.DEVICES} SET ${DevicesColumns.LAST_SEEN_FIRMWARE} = :firmware WHERE ${DevicesColumns.ID} = :id")
    fun updateFirmware(id: Int, firmware: String)

    @Query("DELETE FROM ${DevicesTables.DEVICES} WHERE ${DevicesColumns.ID} = :id")
    fun delete(id: Int)
}
