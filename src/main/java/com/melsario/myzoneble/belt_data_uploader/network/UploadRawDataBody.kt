/*
 * Gson request body for the raw data upload; each property is serialized under its annotated JSON
 * key, so renaming a property keeps the wire format.
 */
package com.melsario.myzoneble.belt_data_uploader.network

import com.google.gson.annotations.SerializedName

data class UploadRawDataBody(
    @SerializedName("belt")
    val beltNumber: String,

    @SerializedName("v")
    val appVersion: String,

    @SerializedName("os")
    val operatingSystem: String,

    @SerializedName("burstTime")
    val burstTime: String,

    @SerializedName("uploadSeconds")
    val uploadTime: Long,

    @SerializedName("sessionSeconds")
    val sessionTimes: List<Long>,

    @SerializedName("data")
    val data: String
)
