/*
 * Describes one connection search hit parsed by Gson; every field is nullable, so missing JSON
 * keys leave nulls.
 */
package com.melsario.myzoneble.Retrofit.connectionsearch

import com.google.gson.annotations.SerializedName

data class SearchConnectionData(
    @field:SerializedName("guid")
    val guid: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("gName")
    val gName: String?,
    @field:SerializedName("status")
    val status: Int?
)
