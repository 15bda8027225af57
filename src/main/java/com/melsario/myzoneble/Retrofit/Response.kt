/*
 * Wraps one nullable result string that Gson decodes from a JSON reply.
 */
package com.melsario.myzoneble.Retrofit

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("result") val result: String?
)
