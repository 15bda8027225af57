/*
 * Gson turns this request body into JSON under the annotated keys, sending guids as an array of
 * strings.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class IndividualChallengeMepsBody(
        @SerializedName("token") val token: String,
        @SerializedName("endValue") val endValue: String,
        @SerializedName("startDate") val startDate: String,
        @SerializedName("msg") val msg: String,
        @SerializedName("zones") val zones: String,
        @SerializedName("title") val title: String,
        @SerializedName("guids") val guids: List<String>
) {
    /**
     * Declared outside the constructor, so every constructed instance holds "1", yet equals and
     * copy ignore it.
     */
    @SerializedName("chalType") val chalType = "1"
}
