/*
 * One challenge as parsed from JSON, holding its GUID, details and leaderboard, any of which may
 * be null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Challenge(@SerializedName("chalGUID") val chalGUID: String?, @SerializedName("details") val details: DetailsIndividual?, @SerializedName("leaderboard") val leaderboard: List<LeaderboardIndividual>?) {

    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var fullDetailsDownloaded = false

}
