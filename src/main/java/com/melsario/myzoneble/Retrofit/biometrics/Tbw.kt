/*
 * Gson maps JSON keys data and label; the list, entries and label may be null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Tbw(
        @SerializedName("data")
        val data: List<DataTbw?>?,
        @SerializedName("label")
        val label: String?
)
