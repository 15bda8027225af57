/*
 * Holds the device column names used by the entity and the DAO's lookups and column updates.
 */
package com.example.cache.devices

object DevicesColumns {
    const val ID = "_id"
    const val NAME = "name"
    const val CONFIG = "config"
    const val TYPE = "type"
    const val CREATED = "created"
    const val LAST_SEEN_BATTERY = "last_seen_battery"
    const val LAST_SEEN_FIRMWARE = "last_seen_firmware"
}
