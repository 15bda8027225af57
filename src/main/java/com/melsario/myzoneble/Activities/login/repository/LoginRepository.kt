/*
 * Turns network login replies into completion signals and stores the returned token and user guid
 * in the user details provider. Both public methods pass their Single through map, which turns a
 * server-reported error into a stream error, so callers only see success or failure.
 */
package com.melsario.myzoneble.Activities.login.repository

import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single

class LoginRepository(
    private val loginNetwork: LoginNetwork,
    private val userDetailsProvider: IUserDetailsProvider
) : ILoginRepository {
    /**
     * Email and password are both trimmed here, so callers may pass raw field text.
     */
    override fun login(email: String, password: String): Completable {
        return map(
            loginNetwork.login(email.trim(), password.trim())
        )
    }

    /**
     * Only the password is trimmed; the user guid is passed on unchanged.
     */
    override fun loginWithUserGuid(userGuid: String, password: String): Completable {
        return map(
            loginNetwork.loginWithUserGuid(userGuid, password.trim())
        )
    }

    private fun map(single: Single<LoginResponse>): Completable {
        return single
            .map {
                // A LoginError errors the Completable with the server's message.
                if (it is LoginResponse.LoginError) throw Throwable(it.message)
                // Any reply that is not an error is cast to a success, since the sealed class
                // defines only these two subtypes.
                it as LoginResponse.LoginSuccess
            }
            .doOnSuccess {
                // An empty token or guid is skipped, so the provider is never called with an empty
                // value.
                if (it.token.isNotEmpty())
                    userDetailsProvider.setToken(it.token)
                if (it.userGuid.isNotEmpty())
                    userDetailsProvider.setUserGuid(it.userGuid)
            }
            .flatMapCompletable {
                // The success value is dropped once stored; subscribers only learn that the login
                // completed.
                Completable.complete()
            }
    }
}
