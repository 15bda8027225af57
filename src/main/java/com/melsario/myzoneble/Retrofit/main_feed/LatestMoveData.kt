/*
 * Gson maps one JSON move object onto this class, each property getting the value of the key named
 * in its @SerializedName. Every property is nullable, so a key missing from the response comes
 * through as null and callers must null-check. Some numeric-looking values such as avgHR, calories
 * and meps arrive as strings, while counts, rating and timestamp are Int.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two instances are equal, and hash equally, only when all 25 properties
 * match. The Kotlin property names can be renamed freely, but each annotation string must keep
 * matching the JSON key exactly.
 */
data class LatestMoveData (
        @SerializedName("GUID")
        val gUID: String?,
        @SerializedName("activity")
        val activity: String?,
        @SerializedName("avgEffort")
        val avgEffort: String?,
        @SerializedName("avgEffortValue")
        val avgEffortValue: Int?,
        @SerializedName("avgHR")
        val avgHR: String?,
        @SerializedName("calories")
        val calories: String?,
        @SerializedName("classname")
        val classname: String?,
        @SerializedName("commentsCount")
        val commentsCount: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("feedType")
        val feedType: String?,
        @SerializedName("googleplus")
        val googleplus: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("isoDate")
        val isoDate: String?,
        @SerializedName("likesCount")
        val likesCount: Int?,
        @SerializedName("meps")
        val meps: String?,
        @SerializedName("peakHR")
        val peakHR: String?,
        @SerializedName("rating")
        val rating: Int?,
        @SerializedName("start")
        val start: String?,
        @SerializedName("timestamp")
        val timestamp: Int?,
        @SerializedName("twitterApp")
        val twitterApp: String?,
        @SerializedName("uGUID")
        val uGUID: String?,
        @SerializedName("youLike")
        val youLike: Boolean?,
        @SerializedName("zoneMEPs")
        val zoneMEPs: List<Int>?,
        @SerializedName("zoneMins")
        val zoneMins: List<Int>?
)
