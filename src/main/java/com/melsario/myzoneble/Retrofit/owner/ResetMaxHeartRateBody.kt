/*
 * Request body for resetting a user's max heart rate. The user is sent as uGUID, and maxHR is
 * nullable.
 */
package com.melsario.myzoneble.Retrofit.owner

import com.google.gson.annotations.SerializedName

data class ResetMaxHeartRateBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("uGUID")
    val userGuid: String,
    @SerializedName("maxHR")
    val maxHr: Int?
)
