/*
 * Update request body carrying a token, key, unit, float value, type and os, each written under
 * the JSON key given by its SerializedName annotation.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class UpdateBody(
    @SerializedName("token") val token: String?,
    @SerializedName("key") val key: Int?,
    @SerializedName("unit") val unit: Int?,
    @SerializedName("value") val value: Float?,
    @SerializedName("type") val type: Int?,
    @SerializedName("os") val os: Int?
)
