/*
 * Gson fills this from JSON keys data and label; the list, its entries and the label may each be
 * null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Musclemass(
        @SerializedName("data")
        val data: List<DataMusclemass?>?,
        @SerializedName("label")
        val label: String?
)
