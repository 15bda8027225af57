/*
 * Gson maps the JSON "message" object into a nullable image message.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class NewChatImageMessageResponse(
    @SerializedName("message")
    val message: ImageMessage?
)
