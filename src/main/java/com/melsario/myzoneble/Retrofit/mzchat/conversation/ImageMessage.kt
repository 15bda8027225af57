/*
 * Gson model of a message entry; its keys match Message except that msgGUID is absent.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

/**
 * A timestampUTC value beyond Int range fails to parse.
 */
data class ImageMessage (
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
    val msgType: Int?
)
