/*
 * Carries the device id that the addDevice call returns as JSON.
 */
package com.melsario.myzoneble.Retrofit.devices

import com.google.gson.annotations.SerializedName

data class NewDeviceResponse(
    @SerializedName("deviceId")
    val deviceId: Int?
)
