/*
 * Gson fills this from JSON keys data and label; the list, its entries and the label may each be
 * null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Minerals(
        @SerializedName("data")
        val data: List<DataMinerals?>?,
        @SerializedName("label")
        val label: String?
)
