/*
 * Plain value holding one device's fields as they move between network, cache and mappers.
 */
package com.melsario.myzoneble.features.devices_2.repository

data class DeviceData(
    val id: Int,
    val name: String,
    val config: String,
    val type: String,
    val created: String,
    val battery: Int,
    val firmwareVersion: String
)
