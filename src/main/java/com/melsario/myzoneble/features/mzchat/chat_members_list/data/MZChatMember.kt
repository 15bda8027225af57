/*
 * Gson model of one chat member as it appears in the details' member list.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

import com.google.gson.annotations.SerializedName

/**
 * Since all parameters default, Gson leaves missing keys as empty strings or false.
 */
data class MZChatMember(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("facilityName")
    val facility: String = "",

    @SerializedName("guid") // image guid :/
    val image: String = "",

    @SerializedName("score")
    val score: String = "",

    @SerializedName("owner")
    val isOwner: Boolean = false,

    @SerializedName("admin")
    val isAdmin: Boolean = false

)
