/*
 * Post-registration serial number check. It records the user's nickname and the number in the
 * shared SignUpData object, then asks the settings repository to save the number. It reports
 * either the BeltValid outcome or the error message through two event streams that the fragments
 * observe.
 */
package com.melsario.myzoneble.Activities.registration.serial_number

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.registration.SignUpData
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SerialNumberPurchaseViewModel(
    private val settingsRepository: ISettingsPreferencesRepository,
    private val profileProvider: IProfileProvider,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val beltNumberValidLiveEvent: SingleLiveEvent<Pair<String, BeltValid>>,
    private val errorLiveEvent: SingleLiveEvent<String>): ISerialNumberViewModel {

    override val beltNumberValidLiveData: LiveData<Pair<String, BeltValid>>
        get() = beltNumberValidLiveEvent

    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    override fun setBeltNumberValid(beltNumber: String) {

        // These are written before the request starts, so SignUpData holds the number even when
        // saving fails or the number is reported invalid.
        SignUpData.firstName = profileProvider.getNickName()
        SignUpData.belt = beltNumber

        // Work runs on the io scheduler and results arrive on computation, both off the main
        // thread. That is why the results are published with postValue rather than setValue.
        settingsRepository.saveBeltNumber(beltNumber).subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .subscribe(object :SingleObserver<BeltValid>{
                override fun onSuccess(t: BeltValid) {
                    beltNumberValidLiveEvent.postValue(Pair(beltNumber, t))
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    // The throwable's message becomes a short toast in the fragment.
                    errorLiveEvent.postValue(e.message)
                }

            })
    }
}
