/*
 * Gson model of one entry record: each property reads the JSON key named in its @SerializedName,
 * so Kotlin names such as gUID can differ from keys such as GUID.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields reflectively and leaves null for any absent
 * key; the lists zoneMins, zoneMEPs and food also stay null rather than empty when missing, so
 * callers must null-check before iterating.
 */
data class Data(
    @SerializedName("start")
    val start: Int?,
    @SerializedName("end")
    val end: Int?,
    @SerializedName("activity")
    val activity: String?,
    @SerializedName("belt")
    val belt: Int?,
    @SerializedName("meps")
    val meps: Int?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("timeInZone")
    val timeInZone: Int?,
    @SerializedName("avgEffort")
    val avgEffort: Int?,
    @SerializedName("avgHR")
    val avgHR: Int?,
    @SerializedName("calories")
    val calories: Int?,
    @SerializedName("peakHR")
    val peakHR: Int?,
    @SerializedName("GUID")
    val gUID: String?,
    @SerializedName("timestamp")
    val timestamp: Int?,
    @SerializedName("uName")
    val uName: String?,
    @SerializedName("uGUID")
    val uGUID: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("rankText")
    val rankText: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("feedType")
    val feedType: String?,
    @SerializedName("zoneMins")
    val zoneMins: List<Int>?,
    @SerializedName("zoneMEPs")
    val zoneMEPs: List<Int>?,
    @SerializedName("food")
    val food: List<Food>?
)
