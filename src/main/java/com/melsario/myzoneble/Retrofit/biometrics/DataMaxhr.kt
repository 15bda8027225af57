/*
 * Dated reading where either field may be null after deserialization.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataMaxhr(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
