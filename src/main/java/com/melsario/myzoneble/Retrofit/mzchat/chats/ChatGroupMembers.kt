/*
 * Gson model of one chat group with its member list. Every field is nullable, so absent keys
 * arrive as null.
 */
package com.melsario.myzoneble.Retrofit.mzchat.chats

import com.google.gson.annotations.SerializedName

data class ChatGroupMembers(

        @SerializedName("name") val name : String?,

        @SerializedName("guid") val guid : String?,

        @SerializedName("owner") val owner : Boolean?,

        @SerializedName("members") val members : List<Member>?,

        @SerializedName("lastModifiedUTC") val lastModifiedUTC : String?
)
