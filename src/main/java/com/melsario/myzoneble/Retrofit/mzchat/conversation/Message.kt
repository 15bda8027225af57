package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

/*
*     {
      "postedBy": "<name>",
      "uGUID": "<uGUID>",
      "comment": "<comment>",
      "timeLocal": "<yyyy-MM-dd HH:mm:ss>",
      "timestampUTC": 0,
      "msgType": 0,
      "msgGUID": "<msgGUID>"
    },
* */
data class Message (
    @SerializedName("postedBy")
    val postedBy: String?,
    @SerializedName("uGUID")
    val uGUID: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("timeLocal")
    val timeLocal: String?,
    @SerializedName("timestampUTC")
    val timestampUTC: Int?,
    @SerializedName("msgType")
    val msgType: Int?,
    @SerializedName("msgGUID")
    val msgGUID: String?
)
