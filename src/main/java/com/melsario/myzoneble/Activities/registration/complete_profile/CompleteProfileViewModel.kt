/*
 * Connects the complete-profile screen to the registration repository. Date of birth and gender go
 * straight to the repository, and validity is read from it. register runs the repository's
 * Completable. Results come back only through the two LiveData fields, which expose the injected
 * SingleLiveEvent instances read-only; the class keeps the mutable references so it can post to
 * them.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class CompleteProfileViewModel(
    private val registrationRepository: IRegistrationRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val profileCompleteLiveEvent: SingleLiveEvent<Unit>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : ICompleteProfileViewModel {

    override var stateWeightMeasurement: Int = -1
    override var stateHeightMeasurement: Int = -1
    override var stateGender: Int = -1

    override val profileCompleteLiveData: LiveData<Unit> = profileCompleteLiveEvent
    override val errorLiveData: LiveData<String> = errorLiveEvent

    override fun setSignUpHeight(cm: Int) = Unit
    override fun setSignUpHeight(heightFeet: Int, heightInches: Int) = Unit
    override fun setSignUpWeightImperial(weightLbs: Int) = Unit
    override fun setSignUpWeightMetric(weightKg: Int) = Unit

    override fun setSignUpDob(year: Int, month: Int, day: Int) {
        registrationRepository.setSignUpDob(year, month, day)
    }

    override fun setSignUpGender(gender: Int) {
        registrationRepository.setSignUpGender(gender)
    }

    /**
     * Reads the repository property on every call instead of caching it.
     */
    override fun isSignUpDataValid() = registrationRepository.isSignUpDataValid

    override fun register(userMetrics: UserMetrics) {
        // Work is subscribed on the io scheduler and observed on computation, and postValue hands
        // results to the main thread, so observers get them there.
        registrationRepository.register(userMetrics)
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .subscribe(object :CompletableObserver{
                override fun onComplete() {
                    profileCompleteLiveEvent.postValue(Unit)
                }

                override fun onSubscribe(d: Disposable) = Unit
                override fun onError(e: Throwable) {
                    // Observers receive only the throwable's message text.
                    errorLiveEvent.postValue(e.message)
                }
            })
    }
}
