/*
 * Gson-mapped chat member record. Every field is nullable, including the integer score.
 */
package com.melsario.myzoneble.Retrofit.mzchat.chats

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("name")
    val name: String?,
    @SerializedName("facilityName")
    val facilityName: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("owner")
    val owner: Boolean?,
    @SerializedName("score")
    val score: Int?
)
