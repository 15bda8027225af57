/*
 * Gson model of per-video metadata; the capitalised JSON keys map to nullable strings because any
 * key may be absent.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.classes

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("Meps")
    val meps: String?,
    @SerializedName("Zone")
    val zone: String?,
    @SerializedName("KCals")
    val kCals: String?,
    @SerializedName("Equipment")
    val equipment: String?
)
