/*
 * Gson fills the "data" list and "label" text; any may be null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Maxhr(
        @SerializedName("data") val data: List<DataMaxhr?>?,
        @SerializedName("label") val label: String?
)
