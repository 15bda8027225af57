/*
 * Gson envelope for the reset reply, whose data field may be null.
 */
package com.melsario.myzoneble.Retrofit.owner

import com.google.gson.annotations.SerializedName

data class ResetMaxHeartRateResponse(
    @SerializedName("data")
    val data: Data?
)
