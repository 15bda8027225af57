/*
 * Checks a facility code through the registration repository and reports the answer on two event
 * streams, which the view layer reads as plain LiveData. The repository call runs on the IO
 * scheduler and its result is handled on the computation scheduler.
 */
package com.melsario.myzoneble.Activities.registration.club_search

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ClubSearchViewModel(
    private val registrationRepository: IRegistrationRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val facilityCodeValidLiveEvent: SingleLiveEvent<Boolean>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : IClubSearchViewModel {
    override fun getFacilityValidLiveData(): LiveData<Boolean> {
        return facilityCodeValidLiveEvent
    }

    override fun getErrorLiveData(): LiveData<String> {
        return errorLiveEvent
    }

    override fun addFacilityCode(facilityCode: String) {
        // Each call starts a new subscription. A true or false answer goes to the valid stream,
        // and any failure goes to the error stream as its message.
        registrationRepository.isFacilityValid(facilityCode)
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(valid: Boolean) {
                    // postValue is used because this callback runs on a computation thread, and
                    // LiveData's setValue may only be called on the main thread.
                    facilityCodeValidLiveEvent.postValue(valid)
                }

                override fun onError(e: Throwable) {
                    errorLiveEvent.postValue(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }
}
