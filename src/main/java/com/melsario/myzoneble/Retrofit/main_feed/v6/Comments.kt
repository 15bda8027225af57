/*
 * Gson model wrapping one nullable count; an absent JSON key leaves it null.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

data class Comments(
    @SerializedName("count")
    val count: Int?
)
