/*
 * Reply that Gson fills from JSON; a missing success or key field stays null.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class CreateResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("key") val key: Int?
)
