/*
 * Gson maps JSON keys data and label; the list may be null, its element type is non-null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class VO2Max(
    @SerializedName("data")
    val data: List<DataVO2Max>?,
    @SerializedName("label")
    val label: String?
)
