/*
 * Exposes login outcomes as read-only LiveData streams, plus a method that starts a login attempt.
 */
package com.melsario.myzoneble.Activities.login.standard

import androidx.lifecycle.LiveData

interface ILoginViewModel {
    val loginLiveData: LiveData<Unit>
    val errorLiveData: LiveData<String>
    val invalidCredentialsLiveData: LiveData<Unit>
    fun login(email: String, password: String)
}
