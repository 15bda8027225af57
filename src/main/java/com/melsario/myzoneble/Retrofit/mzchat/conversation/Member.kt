/*
 * Gson model of one entry in Group.members, with name, facility name, guid, owner and admin flags,
 * and score.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class Member (
    @SerializedName("name")
    val name: String?,
    @SerializedName("facilityName")
    val facilityName: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("owner")
    val owner: Boolean?,
    @SerializedName("admin")
    val admin: Boolean?,
    @SerializedName("score")
    val score: Int?
)
