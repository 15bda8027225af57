/*
 * Gson response holding one nullable group, read from the key group.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class CreateChatGroupResponse (
    @SerializedName("group")
    val group: Group?
)
