/*
 * Gson reads one nullable Boolean here from the JSON key data.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName("data")
        val data: Boolean?
)
