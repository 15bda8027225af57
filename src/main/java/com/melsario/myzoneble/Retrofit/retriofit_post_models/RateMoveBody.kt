/*
 * Gson request body of token, move GUID and rating, all non-null; moveGuid serializes as guid, and
 * rating is sent as text.
 */
package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

data class RateMoveBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("guid")
        val moveGuid: String,
        @SerializedName("rating")
        val rating: String
)
