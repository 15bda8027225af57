/*
 * Gson maps JSON keys data and label; the list may be null, its element type is non-null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Rhr(
        @SerializedName("data")
        val data: List<DataRhr>?,
        @SerializedName("label")
        val label: String?
)
