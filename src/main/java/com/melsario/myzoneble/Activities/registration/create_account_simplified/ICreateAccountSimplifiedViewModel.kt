/*
 * The create-account fragment uses this contract: two observable results and one call that submits
 * a password.
 */
package com.melsario.myzoneble.Activities.registration.create_account_simplified

import androidx.lifecycle.LiveData

interface ICreateAccountSimplifiedViewModel {
    fun getCreateAccountDetailsLiveData(): LiveData<Boolean>
    fun getErrorLiveData(): LiveData<String>
    fun addDetails(password: String)
}
