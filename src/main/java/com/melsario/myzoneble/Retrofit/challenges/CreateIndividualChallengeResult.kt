/*
 * Reads one string from the JSON key GUID into guid.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class CreateIndividualChallengeResult(
    @SerializedName("GUID") val guid: String
)
