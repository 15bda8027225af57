/*
 * Declares a login contract whose operations only report completion or failure, not data.
 */
package com.melsario.myzoneble.Activities.login.repository

import io.reactivex.Completable

interface ILoginRepository {
    fun login(email: String, password: String): Completable
    fun loginWithUserGuid(userGuid: String, password: String): Completable
}
