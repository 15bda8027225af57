/*
 * Gson model for a connections response: a profile image URL plus a nullable list of Friend
 * entries.
 */
package com.melsario.myzoneble.Retrofit.connections

import com.google.gson.annotations.SerializedName

data class Friends(@SerializedName("profileImageURL") val profileImageURL: String?,
                   @SerializedName("friends") val friends: List<Friend>?)
