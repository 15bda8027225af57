/*
 * Holds a challenge record read by Gson from JSON, each property bound to the key in its
 * annotation; all are nullable, so a missing key leaves null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

/**
 * timestampStart and timestampEnd read keys tsStart and tsEnd; targetZone is Any?, so Gson fills
 * it with whatever type the JSON holds, such as a String, Double or map.
 */
data class DetailsTeam(
        @SerializedName("guid")
        val guid: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("start")
        val start: String?,
        @SerializedName("end")
        val end: String?,
        @SerializedName("target")
        val target: Int?,
        @SerializedName("targetZone")
        val targetZone: Any?,
        @SerializedName("chalCtIndex")
        val chalCtIndex: String?,
        @SerializedName("zones")
        val zones: String?,
        @SerializedName("facility")
        val facility: String?,
        @SerializedName("user")
        val user: String?,
        @SerializedName("uGUID")
        val uGUID: String?,
        @SerializedName("gUnique")
        val gUnique: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("goalType")
        val goalType: String?,
        @SerializedName("tsStart")
        val timestampStart: Int?,
        @SerializedName("tsEnd")
        val timestampEnd: Int?
)
