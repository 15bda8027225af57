/*
 * Gson model of a class: its GUID, name, zone count, duration, functional flag and list of lines.
 */
package com.melsario.myzoneble.Retrofit.zonematch

import com.google.gson.annotations.SerializedName

data class Class(
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("zones")
    val zones: Int?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("lines")
    val lines: List<Line?>?,
    @SerializedName("functional")
    val functional: Boolean?
)
