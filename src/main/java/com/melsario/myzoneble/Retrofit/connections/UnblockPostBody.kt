/*
 * Request body for unblockConnection, which Gson serialises into the JSON keys token and
 * friendGUID.
 */
package com.melsario.myzoneble.Retrofit.connections

import com.google.gson.annotations.SerializedName

data class UnblockPostBody(@SerializedName("token") val token: String?,
                           @SerializedName("friendGUID") val friendGUID: String?)
