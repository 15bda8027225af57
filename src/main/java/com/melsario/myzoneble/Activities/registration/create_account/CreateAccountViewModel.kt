/*
 * Validates sign-up input and creates an account, publishing each stage as a CreateAccountState
 * and failure messages through a one-shot error event. addDetails optionally checks the facility
 * code, then checkEmailValidity asks the repository about the email and combines it with local
 * field checks into a Validation; only a fully valid result reaches register. Repository calls run
 * on the io scheduler and results are handled on computation, so every update uses postValue. The
 * registrationResultPending flag, shared by register's callbacks, keeps a second registration from
 * starting while one is in flight.
 */
package com.melsario.myzoneble.Activities.registration.create_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CreateAccountViewModel(private val registrationRepository: IRegistrationRepository,
                             private val scheduler: RxSchedulerProvider,
                             private val _createAccountLiveData: MutableLiveData<CreateAccountState>,
                             private val errorLiveEvent: SingleLiveEvent<String>) : ICreateAccountViewModel {

    override val createAccountLiveData: LiveData<CreateAccountState>
        get() = _createAccountLiveData

    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    /**
     * True from subscription to a registration until it completes or fails; while set, register
     * ignores further calls.
     */
    private var registrationResultPending: Boolean = false


    override fun addDetails(firstName: String,
                            lastName: String,
                            nickname: String,
                            email: String,
                            password: String,
                            confirmPassword: String,
                            facilityCode: String) {

        // With no facility code, no remote facility check is made and success will report
        // facilityCodeIncluded as false.
        if (facilityCode.isEmpty()) {
            checkEmailValidity(firstName, lastName, nickname, email, password, confirmPassword, false)
        } else {
            registrationRepository.isFacilityValid(facilityCode)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : SingleObserver<Boolean> {
                        // The facility result only travels through to RegistrationSuccess; a false
                        // result does not stop validation or registration.
                        override fun onSuccess(it: Boolean) {
                            checkEmailValidity(firstName, lastName, nickname, email, password, confirmPassword, it)
                        }

                        override fun onSubscribe(d: Disposable) {
                            _createAccountLiveData.postValue(CreateAccountState.Validating)
                        }

                        // A failed facility lookup ends the flow: the message is emitted once and
                        // the state becomes RegistrationFailed without any field validation.
                        override fun onError(e: Throwable) {
                            errorLiveEvent.postValue(e.message)
                            _createAccountLiveData.postValue(CreateAccountState.RegistrationFailed)
                        }

                    })
        }
    }

    private fun checkEmailValidity(firstName: String,
                                   lastName: String,
                                   nickname: String,
                                   email: String,
                                   password: String,
                                   confirmPassword: String,
                                   facilityCodeIncluded: Boolean){

        registrationRepository.isEmailValid(email)
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSuccess(isEmailValid: Boolean) {
                        // Name and password rules come from the repository; nickname rules are
                        // local, e.g. "Alexander" (9 characters) passes the blank check but fails
                        // the length limit of 8, so isValid is false.
                        val validation = CreateAccountState.Validation(
                                registrationRepository.isNameValid(firstName),
                                registrationRepository.isNameValid(lastName),
                                !nickname.isBlank(),
                                nickname.length <= 8,
                                isEmailValid,
                                registrationRepository.isPasswordValid(password),
                                password == confirmPassword
                        )

                        // Posted whether it passes or not; registration follows only for a fully
                        // valid result.
                        _createAccountLiveData.postValue(validation)

                        if (validation.isValid()) {
                            register(firstName, lastName, nickname, email, password, facilityCodeIncluded)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        _createAccountLiveData.postValue(CreateAccountState.Validating)
                    }

                    // An email lookup error reports RegistrationFailed rather than a Validation,
                    // so no field results are posted.
                    override fun onError(e: Throwable) {
                        errorLiveEvent.postValue(e.message)
                        _createAccountLiveData.postValue(CreateAccountState.RegistrationFailed)
                    }

                })
    }

    private fun register(firstName: String, lastName: String, nickname: String, email: String, password: String,
                         facilityCodeIncluded: Boolean) {
        // Repeated submits while a request is pending are dropped here without any state being
        // posted.
        if (!registrationResultPending) {
            registrationRepository.register(firstName, lastName, nickname, email, password)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            // Set on subscription, before the request result arrives, so a call
                            // made in the meantime sees it.
                            registrationResultPending = true
                        }

                        override fun onComplete() {
                            _createAccountLiveData.postValue(CreateAccountState.RegistrationSuccess(facilityCodeIncluded))

                            registrationResultPending = false
                        }

                        override fun onError(e: Throwable) {
                            // Cleared on failure as well as success so a later attempt can
                            // register again.
                            registrationResultPending = false
                            errorLiveEvent.postValue(e.message)
                            _createAccountLiveData.postValue(CreateAccountState.RegistrationFailed)
                        }
                    })
        }
    }

}
