/*
 * Gson model pairing a label with a nullable list of DataBmi entries.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Bmi (
        @SerializedName("data")
        val data: List<DataBmi>?,
        @SerializedName("label")
        val label: String?
)
