package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

/**
{
    "token": "<token>",
    "groupGUID": "<groupGUID>",
    "v": 1
}
 **/

data class GetConversationBody (
    @SerializedName("token")
    val token: String?,
    @SerializedName("groupGUID")
    val groupGUID: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("v")
    val v: Int?
)
