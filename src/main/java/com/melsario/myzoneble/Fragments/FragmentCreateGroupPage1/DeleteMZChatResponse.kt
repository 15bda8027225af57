/*
 * Gson response to a chat group deletion, holding an optional list of groups.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1

import com.google.gson.annotations.SerializedName

data class DeleteMZChatResponse(
    @SerializedName("groups")
    val groups: List<DeleteMZChatResponseGroup>?
)
