/*
 * Parsed response of the sample upload; result stays null when omitted.
 */
package com.melsario.myzoneble.belt_data_uploader.network

import com.google.gson.annotations.SerializedName

data class UploadSamplesResult(
    @SerializedName("result")
    val result: String? = null
)
