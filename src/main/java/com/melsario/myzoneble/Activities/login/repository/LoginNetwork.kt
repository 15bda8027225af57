/*
 * Declares the network calls that answer a login attempt with a single LoginResponse.
 */
package com.melsario.myzoneble.Activities.login.repository

import io.reactivex.Single

interface LoginNetwork {
    fun login(email: String, password: String) : Single<LoginResponse>
    fun loginWithUserGuid(userGuid: String, password: String): Single<LoginResponse>
}
