/*
 * Checks a password through the registration repository and stores it only when it is valid. The
 * outcome is reported as a Boolean event that the fragment observes, and an error event is exposed
 * alongside it.
 */
package com.melsario.myzoneble.Activities.registration.create_account_simplified

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Utils.SingleLiveEvent

class CreateAccountSimplifiedViewModel(
        private val registrationRepository: IRegistrationRepository,
        private val validLiveEvent: SingleLiveEvent<Boolean>,
        private val errorLiveEvent: SingleLiveEvent<String>
) : ICreateAccountSimplifiedViewModel {

    override fun getCreateAccountDetailsLiveData(): LiveData<Boolean> {
        return validLiveEvent
    }

    override fun getErrorLiveData(): LiveData<String> {
        return errorLiveEvent
    }

    /**
     * Posts true after storing a valid password. Posts false otherwise and leaves the repository's
     * stored password untouched.
     */
    override fun addDetails(password: String) {
        if (registrationRepository.isPasswordValid(password)) {
            registrationRepository.setPassword(password)
            validLiveEvent.postValue(true)
        } else {
            validLiveEvent.postValue(false)
        }
    }
}
