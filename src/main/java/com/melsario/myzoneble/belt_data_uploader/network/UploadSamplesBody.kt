/*
 * Gson request body for sample uploads; samples are serialized under key bd_0, and the classes map
 * is nullable, matching what getClassGuidsMap returns.
 */
package com.melsario.myzoneble.belt_data_uploader.network

import com.google.gson.annotations.SerializedName

data class UploadSamplesBody(
    @SerializedName("time")
    val time: String,

    @SerializedName("belt")
    val beltNumber: String,

    @SerializedName("os")
    val operatingSystem: String,

    @SerializedName("bd_0")
    val samples: List<UploadSamplesSample>,

    @SerializedName("classes")
    val classes: Map<String, String>?
)
