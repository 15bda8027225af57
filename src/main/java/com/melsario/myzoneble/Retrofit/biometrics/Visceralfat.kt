/*
 * Gson maps JSON keys data and label; the list, entries and label may be null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Visceralfat(
    @SerializedName("data")
    val data: List<DataVisceralfat?>?,
    @SerializedName("label")
    val label: String?
)
