/*
 * Wraps a labeled JSON "data" array; list, entries and label may be null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Fitnessscore(
        @SerializedName("data") val data: List<DataFitnessscore?>?,
        @SerializedName("label") val label: String?
)
