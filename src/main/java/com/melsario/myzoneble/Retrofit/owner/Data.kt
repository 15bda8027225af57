/*
 * Gson model of the owner reset reply, with nullable success and isOwner flags.
 */
package com.melsario.myzoneble.Retrofit.owner

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("isOwner")
    val isOwner: Boolean?
)
