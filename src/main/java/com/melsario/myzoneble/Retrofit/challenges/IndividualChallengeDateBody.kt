/*
 * Request body Gson serializes to JSON; every constructor value must be non-null, and guids goes
 * out as an array.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class IndividualChallengeDateBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("zones")
        val zones: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("guids")
        val guids: List<String>
) {
        /**
         * Outside the constructor, yet Gson still writes it, always as "1".
         */
        @SerializedName("chalType")
        val chalType: String = "1"
}
