/*
 * Defines what the create-account screen needs from its view model: streams of states and error
 * messages, and one call that submits entered details.
 */
package com.melsario.myzoneble.Activities.registration.create_account

import androidx.lifecycle.LiveData

interface ICreateAccountViewModel {

    val createAccountLiveData: LiveData<CreateAccountState>;
    val errorLiveData: LiveData<String>;

    fun addDetails(
        firstName: String,
        lastName: String,
        nickname: String,
        email: String,
        password: String,
        confirmPassword: String,
        facilityCode: String = ""
    );
}
