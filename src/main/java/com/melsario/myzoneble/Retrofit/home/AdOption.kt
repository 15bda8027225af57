/*
 * Gson model of one value-and-text choice listed inside an Ad.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class AdOption(
    @SerializedName("value") val value: Int?,
    @SerializedName("text") val text: String?
)
