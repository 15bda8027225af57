/*
 * Gson fills one leaderboard row from the annotated keys; every field is nullable, so a key
 * missing from the response leaves that field null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Leaderboard(
        @SerializedName("usrGUID") val usrGUID: String?,
        @SerializedName("score") val score: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("facility") val facility: String?,
        @SerializedName("completed") val completed: Long?,
        @SerializedName("sort") val sort: Long?,
        @SerializedName("me") val me : Int?,
        @SerializedName("friend") val friend : Boolean?
)
