/*
 * Gson wrapper for the chat group list; groups is null when the key is absent.
 */
package com.melsario.myzoneble.Retrofit.mzchat.chats

import com.google.gson.annotations.SerializedName

data class ChatGroups(

    @SerializedName("groups") val groups : List<Group>?
)
