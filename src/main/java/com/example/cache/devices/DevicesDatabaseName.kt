/*
 * Names the devices database, whose name matches its table name.
 */
package com.example.cache.devices

object DevicesDatabaseName {

    const val DEVICES_DB = "devices"
}
