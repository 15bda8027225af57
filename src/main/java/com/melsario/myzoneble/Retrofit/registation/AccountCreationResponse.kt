/*
 * Gson model for the account creation reply: userGUID and token, each nullable.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class AccountCreationResponse(
    @SerializedName("userGUID")
    val userGUID: String?,
    @SerializedName("token")
    val token: String?
)
