/*
 * Request body that Gson serializes as JSON with a token, a name and a type number.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class CreateNewBody(
    @SerializedName("token") val token: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: Int?
)
