/*
 * Immutable device record that the repository streams in lists and that use cases filter by type.
 */
package com.melsario.myzoneble.features.devices_2.usecases

data class Device(
    val id: Int,
    val name: String,
    val type: DeviceType,
    val battery: Int,
    val update: Boolean
)
