/*
 * Gson model of a chat group holding owner and admin flags, a Member list, and string image and
 * timestamp fields.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a reply with missing keys still parses.
 */
data class Group (
    @SerializedName("name")
    val name: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("owner")
    val owner: Boolean?,
    @SerializedName("admin")
    val admin: Boolean?,
    @SerializedName("members")
    val members: MutableList<Member>?,
    @SerializedName("altImage")
    val altImage: String?,
    @SerializedName("lastModifiedUTC")
    val lastModifiedUTC: String?
)
