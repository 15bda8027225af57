/*
 * Gson model for one group in the deletion response, with an optional name.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1

import com.google.gson.annotations.SerializedName

data class DeleteMZChatResponseGroup(
    @SerializedName("name")
    val name: String?
)
