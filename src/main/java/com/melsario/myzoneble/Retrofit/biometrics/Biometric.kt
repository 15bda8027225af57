/*
 * Gson model of one biometric entry; because value is Any, Gson picks its runtime type from the
 * JSON.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Biometric(
    @SerializedName("key")
    val key: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: Any?,
    @SerializedName("unit")
    val unit: Int?
)
