/*
 * One dated reading; both fields null when their keys are absent.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataBmr(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
