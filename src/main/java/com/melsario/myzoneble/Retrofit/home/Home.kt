/*
 * Gson model of the whole home response, grouping profile, headline, latest move, questions and
 * ads; any section absent from the JSON stays null.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class Home(
        @SerializedName("profile") val profile: Profile?,
        @SerializedName("headline") val headline: Headline?,
        @SerializedName("latestMove") val latestMove: LatestMove?,
        @SerializedName("questions") val questions: List<Question>?,
        @SerializedName("ads") val ads: List<Ad>?
)
