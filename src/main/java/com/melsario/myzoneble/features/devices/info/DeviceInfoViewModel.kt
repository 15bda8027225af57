/*
 * Backs the device info screen with the profile's belt serial, its ANT+ id and a removal action.
 * Removal saves a belt number through the settings repository off the main thread. The outcome
 * goes out on one of two injected single live events. The view only sees these events through
 * their read-only LiveData properties.
 */
package com.melsario.myzoneble.features.devices.info

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository

class DeviceInfoViewModel(
    private val devicePresentation: IDevicePresentation,
    private val settingsRepository: ISettingsPreferencesRepository,
    private val scheduler: RxSchedulerProvider,
    private val deviceRemovedLiveEvent: SingleLiveEvent<Unit>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : IDeviceInfoViewModel {

    override val deviceRemovedLiveData: LiveData<Unit>
        get() = deviceRemovedLiveEvent

    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    /**
     * Falls back to an empty string when there is no profile or it has no belt, so readers never
     * get null.
     */
    override val deviceSerialNumber: String
        get() = Profile.getInstance().get()?.belt ?: ""
    /**
     * A serial that is empty or not a whole number, such as "ABC", parses to null, so 0 is passed
     * instead.
     */
    override val antPlusId: String
        get() = devicePresentation.getAntPlusId(deviceSerialNumber.toIntOrNull() ?: 0)

    /**
     * Saves the zero belt id, the number of no belt; a refusal gives its reason as the error.
     */
    override fun removeDevice() {
        settingsRepository.saveBeltNumber("0")
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe({
                if (it.valid) deviceRemovedLiveEvent.postValue(Unit) else errorLiveEvent.postValue(it.reason)
            }, {
                // A throwable without a message still posts an event, with an empty string, so the
                // view always leaves its pending state.
                errorLiveEvent.postValue(it.message ?: "")
            })
    }
}
