/*
 * Holds one activity record read from JSON by Gson, with each property bound to the JSON key named
 * in its @SerializedName annotation. Every property is nullable, so a key missing from the payload
 * leaves that property null rather than failing the parse. Because it is a data class, equals,
 * hashCode, toString and copy are built from all the constructor properties listed here.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

/**
 * JSON keys and Kotlin names differ in places: "GUID" fills gUID, while "uGUID" keeps its name.
 * Values such as meps, calories and duration are typed String, so a JSON number there is read as
 * text. timestamp, avgEffortValue and the counts are Int, so Gson rejects a number outside Int
 * range. zoneMins and zoneMEPs are lists of Int.
 */
data class LatestMove(@SerializedName("start") val start:String?,
                      @SerializedName("activity") val activity:String?,
                      @SerializedName("meps") val meps:String?,
                      @SerializedName("calories") val calories:String?,
                      @SerializedName("duration") val duration:String?,
                      @SerializedName("avgEffort") val avgEffort:String?,
                      @SerializedName("avgEffortValue") val avgEffortValue:Int?,
                      @SerializedName("GUID") val gUID:String?,
                      @SerializedName("isoDate") val isoDate:String?,
                      @SerializedName("date") val date:String?,
                      @SerializedName("classname") val classname:String?,
                      @SerializedName("uGUID") val uGUID:String?,
                      @SerializedName("twitterApp") val twitterApp:String?,
                      @SerializedName("googleplus") val googleplus:String?,
                      @SerializedName("peakHR") val peakHR:String?,
                      @SerializedName("avgHR") val avgHR:String?,
                      @SerializedName("timestamp") val timestamp:Int?,
                      @SerializedName("zoneMins") val zoneMins:List<Int>?,
                      @SerializedName("zoneMEPs") val zoneMEPs:List<Int>?,
                      @SerializedName("rating") val rating:Int?,
                      @SerializedName("image") val image:String?,
                      @SerializedName("feedType") val feedType:String?,
                      @SerializedName("commentsCount") val commentsCount:Int?,
                      @SerializedName("likesCount")  val likesCount:Int?,
                      @SerializedName("youLike")val youLike:Boolean?){

}
