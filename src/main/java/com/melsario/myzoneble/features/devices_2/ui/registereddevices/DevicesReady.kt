/*
 * Screen data: device rows, a purchase-prompt flag and a registration-success value.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

data class DevicesReady(
    val devices: List<DeviceView>,
    val showPurchaseMyzoneDevice: Boolean,
    var showRegistrationSuccessful: Int
)
