/*
 * Pairs a "label" with a "data" list; list, items, label nullable.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Metabolicage(
        @SerializedName("data") val data: List<DataMetabolicage?>?,
        @SerializedName("label") val label: String?
)
