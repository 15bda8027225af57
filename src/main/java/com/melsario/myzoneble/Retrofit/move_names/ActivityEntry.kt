/*
 * Gson model of one activity in the names list, read from one-letter JSON keys; id is typed Any?
 * so it accepts whatever JSON type arrives.
 */
package com.melsario.myzoneble.Retrofit.move_names

import com.google.gson.annotations.SerializedName

data class ActivityEntry(
    @SerializedName("i")
    val id: Any?,
    @SerializedName("a")
    val name: String?,
    @SerializedName("g")
    val guid: String?
)
