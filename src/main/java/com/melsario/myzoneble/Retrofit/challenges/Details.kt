/*
 * Maps one JSON object's fields onto nullable properties, so a key the JSON leaves out reads as
 * null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

/**
 * goalType is read as a string here, though CreateGoalBody sends it as an Int; targetZone is Any?,
 * so Gson builds it from the JSON's own shape, with numbers coming back as Double.
 */
data class Details(
    @SerializedName("guid") val guid: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("target") val target: Int?,
    @SerializedName("targetZone") val targetZone: Any?,
    @SerializedName("zones") val zones: String?,
    @SerializedName("user") val user: String?,
    @SerializedName("uGUID") val uGUID: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("tsStart") val tsStart: Int?,
    @SerializedName("tsEnd") val tsEnd: Int?,
    @SerializedName("goalType") val goalType: String?,
)
