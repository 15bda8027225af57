/*
 * Gson request body that pairs a token and an optional value with a question guid.
 */
package com.melsario.myzoneble.Retrofit.questions

import com.google.gson.annotations.SerializedName

data class QuestionAnswerBody(
        @SerializedName("token")
        var token: String,
        @SerializedName("value")
        var value: Int?,
        @SerializedName("guid")
        var questionGuid: String
)
