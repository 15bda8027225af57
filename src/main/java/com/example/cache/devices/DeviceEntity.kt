/*
 * Maps a device row whose id is supplied by the caller rather than generated. Battery and firmware
 * are nullable, so a row may lack either value.
 */
package com.example.cache.devices

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DevicesTables.DEVICES)
data class DeviceEntity(
    @PrimaryKey @ColumnInfo(name = DevicesColumns.ID) val id: Int,
    @ColumnInfo(name = DevicesColumns.NAME) val name: String,
    @ColumnInfo(name = DevicesColumns.CONFIG) val config: String,
    @ColumnInfo(name = DevicesColumns.TYPE) val type: String,
    @ColumnInfo(name = DevicesColumns.CREATED) val created: String,
    @ColumnInfo(name = DevicesColumns.LAST_SEEN_BATTERY) val battery: Int?,
    @ColumnInfo(name = DevicesColumns.LAST_SEEN_FIRMWARE) val firmware: String?
)
