/*
 * Runs the repository login on the io scheduler and observes the result on the main scheduler. It
 * then posts one of three events: success, invalid credentials for an HTTP 409, or an error
 * message for anything else. The mutable events stay private and are exposed only as LiveData.
 */
package com.melsario.myzoneble.Activities.login.standard

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Activities.login.repository.ILoginRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

class LoginViewModel(
    private val loginRepository: ILoginRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val loginLiveEvent: SingleLiveEvent<Unit>,
    private val invalidCredentialsLiveEvent: SingleLiveEvent<Unit>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : ILoginViewModel {
    override val loginLiveData: LiveData<Unit>
        get() = loginLiveEvent
    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    override val invalidCredentialsLiveData: LiveData<Unit>
        get() = invalidCredentialsLiveEvent

    override fun login(email: String, password: String) {
        loginRepository.login(email, password)
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.main())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    // postValue delivers the event even when it is called off the main thread.
                    loginLiveEvent.postValue(Unit)
                }

                override fun onError(e: Throwable) {
                    // Only a Retrofit HttpException with status 409 counts as wrong credentials. A
                    // server LoginError arrives as a plain Throwable and goes to the error event
                    // with its message.
                    if(e is HttpException && e.code() == 409)
                        invalidCredentialsLiveEvent.postValue(Unit)
                    else
                        errorLiveEvent.postValue(e.message)
                }
            })
    }
}
