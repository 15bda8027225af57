/*
 * Request body that Gson serializes to JSON with the keys token, groupName and members.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class CreateChatGroupBody (
    @SerializedName("token")
    val token: String,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("members")
    val members: MutableList<String>
)
