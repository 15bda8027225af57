/*
 * data is null, not an empty list, when the response has no data key.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeResult(
    @SerializedName("data")
    val data : List<CreateTeamChallengeResultDatum>?
)
