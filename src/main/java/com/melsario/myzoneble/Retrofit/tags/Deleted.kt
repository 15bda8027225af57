/*
 * One deletion record in a tags download: the guid that was removed and its timestamp.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class Deleted(
    @field:SerializedName("guid")
    val guid: String,

    @field:SerializedName("timestamp")
    val timestamp: Long
)
