/*
 * Request body for one session upload; start and end carry formatted date strings and belt the
 * belt number.
 */
package com.melsario.myzoneble.features.optical_session_uploader

import com.google.gson.annotations.SerializedName

data class OpticalSessionPostBody(
    @SerializedName("token") val token: String,
    @SerializedName("belt") val belt: Long,
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String
)
