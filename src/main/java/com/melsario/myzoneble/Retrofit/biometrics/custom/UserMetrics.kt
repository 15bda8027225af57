/*
 * Gson model holding nullable lists under the JSON keys types and current.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class UserMetrics(
    @SerializedName("types")
    val types: List<Type>?,

    @SerializedName("current")
    val current: List<Current>?
)
