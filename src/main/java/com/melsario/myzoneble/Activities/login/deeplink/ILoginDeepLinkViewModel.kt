/*
 * Connects the deep-link login screen to its view model through one login call and three outcome
 * streams.
 */
package com.melsario.myzoneble.Activities.login.deeplink

import androidx.lifecycle.LiveData

interface ILoginDeepLinkViewModel {
    fun login(userGuid: String, password: String)
    val loginLiveData: LiveData<Unit>
    val errorLiveData: LiveData<String>
    val invalidCredentialsLiveData: LiveData<Unit>
}
