/*
 * Gson-mapped shape of one chat group as the API returns it. Every field is nullable, so a missing
 * JSON key leaves null rather than failing the parse.
 */
package com.melsario.myzoneble.Retrofit.mzchat.chats

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("name")
    val name: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("owner")
    val owner: Boolean?,
    @SerializedName("admin")
    val admin: Boolean?,
    @SerializedName("altImage")
    val altImage: String?,
    @SerializedName("readOnly")
    val readOnly: Boolean?,
    @SerializedName("lastModifiedUTC")
    val lastModifiedUTC: String?,
    @SerializedName("unreadNotifications")
    val unreadNotifications: List<String>?
)
