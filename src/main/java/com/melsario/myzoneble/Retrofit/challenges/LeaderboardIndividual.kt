/*
 * A leaderboard row whose completed sits outside the primary constructor, so equals, hashCode,
 * toString and copy ignore it, and a copy gets completed null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class LeaderboardIndividual(
        @SerializedName("usrGUID") val usrGUID: String?,
        @SerializedName("score") val score: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("facility") val facility: String?,
        @SerializedName("sort") val sort: Long?,
        @SerializedName("me") val me : Int?,
        @SerializedName("friend") val friend : Boolean?
){
        /**
         * Unannotated, so Gson maps it by the field name completed.
         */
        var completed: Long? = null

        /**
         * Takes completed fifth, as Leaderboard does, and sets it after the primary constructor
         * runs.
         */
        constructor(
                usrGUID: String?,
                score: Int?,
                name: String?,
                facility: String?,
                completed: Long?,
                sort: Long?,
                me: Int?,
                friend: Boolean?
        ) : this(usrGUID, score, name, facility, sort, me, friend) {
                this.completed = completed
        }
}
