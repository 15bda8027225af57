/*
 * Holds the JSON body that addDevice posts, with Gson writing each field under its SerializedName
 * key.
 */
package com.melsario.myzoneble.Retrofit.devices

import com.google.gson.annotations.SerializedName

data class NewDevicePostBody(
    @SerializedName("userGUID")
    val userGUID: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("deviceConfig")
    val deviceConfig: String?,
    @SerializedName("deviceSerialNo")
    val deviceSerialNo: Int?
)
