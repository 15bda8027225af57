/*
 * Gson response holding one optional chat message under the "message" key.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class NewChatMessageResponse(
    @SerializedName("message")
    val message: NewChatMessage?
)
