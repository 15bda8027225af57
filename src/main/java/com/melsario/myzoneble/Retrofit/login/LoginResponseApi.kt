/*
 * Login reply read by Gson; the error text arrives under the capitalized key Error.
 */
package com.melsario.myzoneble.Retrofit.login

import com.google.gson.annotations.SerializedName

data class LoginResponseApi(
    @SerializedName("token")
    val token: String?,
    @SerializedName("userGUID")
    val userGuid: String?,
    @SerializedName("Error")
    val error: String?
)
