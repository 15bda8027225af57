/*
 * Response envelope: Gson turns the top-level "data" array into a list of Data entries.
 */
package com.melsario.myzoneble.Retrofit

import com.google.gson.annotations.SerializedName

data class MoveData(
    @SerializedName("data")
    val data: List<Data>
)
