/*
 * Gson model of the answer reply, holding only a nullable ok flag.
 */
package com.melsario.myzoneble.Retrofit.questions

import com.google.gson.annotations.SerializedName

data class QuestionAnswerResponse(
        @SerializedName("ok")
        var ok: Boolean?
)
