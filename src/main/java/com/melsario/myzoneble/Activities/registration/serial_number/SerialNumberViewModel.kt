/*
 * Sign-up serial number check. It passes the number to the registration repository's
 * checkBeltIsValidAndSet, then publishes either the checked number paired with its BeltValid
 * result or the error message. Unlike the post-registration variant, this class writes nothing to
 * SignUpData itself.
 */
package com.melsario.myzoneble.Activities.registration.serial_number

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SerialNumberViewModel(
    private val registrationRepository: IRegistrationRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val beltNumberValidLiveEvent: SingleLiveEvent<Pair<String, BeltValid>>,
    private val errorLiveEvent: SingleLiveEvent<String>): ISerialNumberViewModel {

    override val beltNumberValidLiveData: LiveData<Pair<String, BeltValid>>
        get() = beltNumberValidLiveEvent

    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    override fun setBeltNumberValid(beltNumber: String) {
        // The work subscribes on io and is observed on computation, so both outcomes are delivered
        // with postValue, which LiveData accepts from a background thread.
        registrationRepository.checkBeltIsValidAndSet(beltNumber).subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .subscribe(object :SingleObserver<BeltValid>{
                override fun onSuccess(t: BeltValid) {
                    // Pairing keeps the submitted number with its result, since the fragment
                    // navigates using that number.
                    beltNumberValidLiveEvent.postValue(Pair(beltNumber, t))
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    errorLiveEvent.postValue(e.message)
                }

            })
    }
}
