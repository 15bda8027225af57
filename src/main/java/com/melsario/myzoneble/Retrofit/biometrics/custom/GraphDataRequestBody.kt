/*
 * Request body pairing a token with an integer key, both serialized by Gson.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class GraphDataRequestBody(
    @SerializedName("token") val token: String?,
    @SerializedName("key") val key: Int?
)
