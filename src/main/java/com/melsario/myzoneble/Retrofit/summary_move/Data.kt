/*
 * Holds one summary record parsed by Gson from JSON. Each property is bound to its JSON key
 * through SerializedName, not its Kotlin name. Every property is nullable, so a key that is
 * missing or set to JSON null reads as null, and callers must handle that field by field.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

/**
 * Most measures are kept as raw String text. Only rank, timestamp, avgEffortValue, commentsCount,
 * likesCount and rating are Int, and Gson rejects a fraction there. The key "class" is a Kotlin
 * keyword, hence classX, and with Any? Gson yields a map, list, string, number or boolean as
 * found.
 */
data class Data(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("activity")
    val activity: String?,
    @SerializedName("belt")
    val belt: String?,
    @SerializedName("meps")
    val meps: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("timeInZone")
    val timeInZone: String?,
    @SerializedName("avgEffort")
    val avgEffort: String?,
    @SerializedName("avgHR")
    val avgHR: String?,
    @SerializedName("calories")
    val calories: String?,
    @SerializedName("peakHR")
    val peakHR: String?,
    @SerializedName("GUID")
    val gUID: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("rankText")
    val rankText: String?,
    @SerializedName("isoDate")
    val isoDate: String?,
    @SerializedName("timestamp")
    val timestamp: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("altdate")
    val altdate: String?,
    @SerializedName("sStart")
    val sStart: String?,
    @SerializedName("sEnd")
    val sEnd: String?,
    @SerializedName("avgEffortValue")
    val avgEffortValue: Int?,
    @SerializedName("range")
    val range: String?,
    @SerializedName("zoneMins")
    val zoneMins: List<Int>?,
    @SerializedName("zoneMEPs")
    val zoneMEPs: List<Int>?,
    @SerializedName("isClass")
    val isClass: Boolean?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("commentsCount")
    val commentsCount: Int?,
    @SerializedName("likesCount")
    val likesCount: Int?,
    @SerializedName("youLike")
    val youLike: Boolean?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("feedType")
    val feedType: String?,
    @SerializedName("uGUID")
    val uGUID: String?,
    @SerializedName("uName")
    val uName: String?,
    @SerializedName("classname")
    val classname: String?,
    @SerializedName("class")
    val classX: Any?
)
