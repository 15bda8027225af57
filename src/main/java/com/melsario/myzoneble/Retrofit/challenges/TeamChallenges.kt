/*
 * Wraps the data list Gson reads from the response; it is null if the key is absent.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class TeamChallenges(
        @SerializedName("data") val data: List<Data>?
)
