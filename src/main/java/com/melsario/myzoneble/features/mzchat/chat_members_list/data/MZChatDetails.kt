/*
 * Gson model of a chat's details: name, id, owner and admin flags, members and read-only state.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves keys
 * missing from the JSON at these values.
 */
data class MZChatDetails(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("guid")
    val guid: String = "",

    @SerializedName("owner")
    val owner: Boolean = false,

    @SerializedName("admin")
    val admin: Boolean = false,

    @SerializedName("members")
    val members: List<MZChatMember> = emptyList(),

    @SerializedName("chalGUID")
    val chalGuid: String? = null, // nullable

    @SerializedName("readOnly")
    val readOnly: Boolean = false,

    @SerializedName("lastModifiedUTC")
    val lastModifiedUtc: String = ""

)
