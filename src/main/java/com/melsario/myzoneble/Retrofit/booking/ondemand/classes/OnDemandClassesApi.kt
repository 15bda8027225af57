/*
 * Gson model of one on-demand page response: a nullable list of videos.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.classes

import com.google.gson.annotations.SerializedName

data class OnDemandClassesApi(
    @SerializedName("videos")
    val videos: List<Video>?
)
