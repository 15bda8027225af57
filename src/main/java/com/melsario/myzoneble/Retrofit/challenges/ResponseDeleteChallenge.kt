/*
 * Wraps the result flag Gson reads; it is null when the key is missing.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class ResponseDeleteChallenge(
        @SerializedName("result") val result: Boolean?
)
