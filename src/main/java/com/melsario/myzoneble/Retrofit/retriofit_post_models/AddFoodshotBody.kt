/*
 * Gson request body carrying a token, date-time, image and notes, each nullable and sent under its
 * SerializedName key.
 */
package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

data class AddFoodshotBody(
        @SerializedName("token") val token: String?,
        @SerializedName("datetime") val dateTime: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("notes") val notes: String?
)
