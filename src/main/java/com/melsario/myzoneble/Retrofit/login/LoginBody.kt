/*
 * Login request body; LoginNetworkImpl sets either email or userGUID and leaves the other null.
 */
package com.melsario.myzoneble.Retrofit.login

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("userGUID")
    val userGuid: String?
)
