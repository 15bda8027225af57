/*
 * Holds a question parsed by Gson from JSON: its GUID, text and options, each possibly null.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class Question(

        @SerializedName("GUID")
        val gUID: String?,
        @SerializedName("question")
        val question: String?,
        @SerializedName("options")
        val options: List<Option>?

)
