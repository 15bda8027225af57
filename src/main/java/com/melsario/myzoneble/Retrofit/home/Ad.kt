/*
 * Gson model of one advertisement in the Home response; every field is nullable, so keys missing
 * from the JSON stay null.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class Ad(
        @SerializedName("GUID") val gUID: String?,
        @SerializedName("options") val options: List<AdOption>?,
        @SerializedName("imgURL") val imgURL: String?,
        @SerializedName("imgRatio") val imgRatio: Double?,
        @SerializedName("header") val header: Boolean?,
        @SerializedName("type") val type: Int?
)
