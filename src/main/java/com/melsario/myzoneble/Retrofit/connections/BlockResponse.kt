/*
 * Holds a response body whose optional "result" string Gson fills from JSON.
 */
package com.melsario.myzoneble.Retrofit.connections

import com.google.gson.annotations.SerializedName

data class BlockResponse(
    @SerializedName("result")
    val result: String?
)
