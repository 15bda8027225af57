/*
 * Gson request body with the token and group GUID for deleting a chat group.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1

import com.google.gson.annotations.SerializedName

data class DeleteMZChatPostBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("groupGUID")
    val groupGUID: String
)
