/*
 * Pairs the Myzone device list, as plain strings, with the wearable Device list.
 */
package com.melsario.myzoneble.Activities.MainActivity.view_model

import com.melsario.myzoneble.features.devices_2.usecases.Device

data class AppDevices(
    val myzoneDevices: List<String>,
    val androidWearDevices: List<Device>
)
