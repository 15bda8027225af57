/*
 * Gson model of one line in a class: a zone, start, order and description, all nullable.
 */
package com.melsario.myzoneble.Retrofit.zonematch

import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("zone")
    val zone: Int?,
    @SerializedName("start")
    val start: Int?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("description")
    val description: String?
)
