/*
 * Models a login reply as either a success with token and user guid, or an error message.
 */
package com.melsario.myzoneble.Activities.login.repository

sealed class LoginResponse {
    data class LoginSuccess(
        val token: String,
        val userGuid: String
    ) : LoginResponse()

    data class LoginError(
        val message: String
    ) : LoginResponse()
}
