/*
 * pos and outOf arrive as strings and total as an integer; absent keys stay null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Results(
        @SerializedName("pos") val pos: String?,
        @SerializedName("outOf") val outOf: String?,
        @SerializedName("total") val total: Int?
)
