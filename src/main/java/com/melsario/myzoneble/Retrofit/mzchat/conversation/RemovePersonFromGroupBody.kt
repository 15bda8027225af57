/*
 * Request body naming a group and a user to remove; unlike the other bodies, all fields are
 * non-null, and SerializedName sets the JSON keys.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class RemovePersonFromGroupBody(
    @SerializedName("groupGUID")
    val groupGuid: String,
    @SerializedName("userGUID")
    val userGuid : String,
    @SerializedName("token")
    val token : String)
