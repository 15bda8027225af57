/*
 * Implements LoginNetwork by posting a LoginBody through LoginRetrofitService and turning the
 * reply into LoginResponse.LoginSuccess. If the reply lacks a token or user GUID, the result is an
 * error Single.
 */
package com.melsario.myzoneble.Retrofit.login

import com.melsario.myzoneble.Activities.login.repository.LoginNetwork
import com.melsario.myzoneble.Activities.login.repository.LoginResponse
import io.reactivex.Single

class LoginNetworkImpl(private val loginRetrofitService: LoginRetrofitService) : LoginNetwork {
    override fun login(email: String, password: String): Single<LoginResponse> {
        return loginRetrofitService
            .login(LoginBody(email, password, null))
            .map()
    }

    override fun loginWithUserGuid(userGuid: String, password: String): Single<LoginResponse> {
        return loginRetrofitService
            .login(LoginBody(null, password, userGuid))
            .map()
    }

    private fun Single<LoginResponseApi>.map(): Single<LoginResponse> {
        return this.flatMap {
            // Both fields must be present: a reply with a token but a null userGUID fails with a
            // Throwable whose message is the Error field, which may itself be null.
            if (it.token != null && it.userGuid != null) Single.just(LoginResponse.LoginSuccess(it.token, it.userGuid))
            else Single.error(Throwable(it.error))
        }
    }
}
