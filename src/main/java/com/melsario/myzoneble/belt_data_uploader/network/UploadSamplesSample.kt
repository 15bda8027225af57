/*
 * One sample entry with short JSON keys; classInstance is nullable, matching the result of
 * getClassInstanceGuidsForSample.
 */
package com.melsario.myzoneble.belt_data_uploader.network

import com.google.gson.annotations.SerializedName

data class UploadSamplesSample(
    @SerializedName("h")
    val heartRate: String,

    @SerializedName("d")
    val date: String,

    @SerializedName("ci")
    val classInstance: String?
)
