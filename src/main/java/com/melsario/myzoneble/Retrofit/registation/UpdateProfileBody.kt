/*
 * Gson request body that pairs a user GUID with a list of key/value profile updates.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class UpdateProfileBody(
    @SerializedName("userGUID")
    val userGUID: String?,
    @SerializedName("items")
    val items: List<UpdateProfileItem?>?
)
