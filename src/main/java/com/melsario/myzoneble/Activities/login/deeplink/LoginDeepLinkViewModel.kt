/*
 * Runs a login for a user guid and password through the repository, doing the work on the io
 * scheduler and delivering the result on the main one. The result is turned into exactly one
 * event: success, wrong credentials, or a general error message. The three LiveData properties
 * return the SingleLiveEvent instances passed to the constructor, so the screen sees whatever this
 * class posts.
 */
package com.melsario.myzoneble.Activities.login.deeplink

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Activities.login.repository.ILoginRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

class LoginDeepLinkViewModel(
    private val loginRepository: ILoginRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val loginLiveEvent: SingleLiveEvent<Unit>,
    private val invalidCredentialsLiveEvent: SingleLiveEvent<Unit>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : ILoginDeepLinkViewModel {

    override fun login(userGuid: String, password: String) {
        loginRepository.loginWithUserGuid(userGuid, password)
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.main())
            .subscribe(object : CompletableObserver {
                // The Disposable is not kept, so nothing in this class can cancel a login once it
                // has started.
                override fun onSubscribe(d: Disposable) = Unit

                override fun onComplete() {
                    loginLiveEvent.postValue(Unit)
                }

                override fun onError(e: Throwable) {
                    // Only HTTP 409 counts as wrong credentials; a 401 or a non-HTTP failure such
                    // as a timeout posts its message as a general error instead.
                    if (e is HttpException && e.code() == 409) {
                        invalidCredentialsLiveEvent.postValue(Unit)
                    } else {
                        errorLiveEvent.postValue(e.message)
                    }
                }

            })
    }

    /**
     * Each getter returns the same event instance as plain LiveData, so observers can read values
     * but cannot post them.
     */
    override val loginLiveData: LiveData<Unit>
        get() = loginLiveEvent
    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent
    override val invalidCredentialsLiveData: LiveData<Unit>
        get() = invalidCredentialsLiveEvent
}
