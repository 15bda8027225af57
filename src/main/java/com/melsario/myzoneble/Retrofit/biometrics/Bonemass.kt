/*
 * Gson model pairing a label with a nullable list of DataBonemass entries.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Bonemass (
        @SerializedName("data")
        val data: List<DataBonemass>?,
        @SerializedName("label")
        val label: String?
)
