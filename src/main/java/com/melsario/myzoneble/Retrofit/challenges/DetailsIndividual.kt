/*
 * Maps one JSON object's fields onto nullable properties; it reads the same keys as Details, plus
 * chalCtIndex and owner.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys tsStart and tsEnd land in timestampStart and timestampEnd, so Kotlin code must use
 * those names; targetZone, typed Any?, holds whatever value Gson parses.
 */
data class DetailsIndividual(
    @SerializedName("guid") val guid: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("target") val target: Int?,
    @SerializedName("targetZone") val targetZone: Any?,
    @SerializedName("chalCtIndex") val chalCtIndex: String?,
    @SerializedName("zones") val zones: String?,
    @SerializedName("user") val user: String?,
    @SerializedName("uGUID") val uGUID: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("owner") val owner: String?,
    @SerializedName("goalType") val goalType: String?,
    @SerializedName("tsStart") val timestampStart: Int?,
    @SerializedName("tsEnd") val timestampEnd: Int?,
)
