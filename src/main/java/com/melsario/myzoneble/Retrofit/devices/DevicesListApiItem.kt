/*
 * Models one device entry from the device list response; all five fields are nullable and Gson
 * fills them from matching JSON keys.
 */
package com.melsario.myzoneble.Retrofit.devices

import com.google.gson.annotations.SerializedName

data class DevicesListApiItem(
    @SerializedName("deviceId")
    val deviceId: Int?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("deviceConfig")
    val deviceConfig: String?,
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("deviceCreated")
    val deviceCreated: String?
)
