/*
 * Holds the devices table name used by the entity and the DAO.
 */
package com.example.cache.devices

object DevicesTables {

    const val DEVICES = "devices"
}
