/*
 * Gson maps JSON keys data and label; data is a var, so its list can be swapped after parsing.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Weight(
        @SerializedName("data")
        var data: List<DataWeight>?,
        @SerializedName("label")
        val label: String?
)
