/*
 * Gson fills one team entry from the annotated keys; each of its five fields is nullable and stays
 * null when its key is absent.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Team(
        @SerializedName("teamName") val teamName: String?,
        @SerializedName("score") val score: Int?,
        @SerializedName("average") val average: Int?,
        @SerializedName("tGUID") val tGUID: String?,
        @SerializedName("members") val members: Int?
)
