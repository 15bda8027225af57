/*
 * Bridges the MZ Motion settings screen and stored preferences. Reading getMZMotionPreferences
 * builds a snapshot from step-detector availability and two stored flags, then posts it to the
 * shared LiveData. The setters write straight to shared preferences and post nothing, so observers
 * see a change only after the getter is read again. Observers are added with observeForever, which
 * is not tied to a lifecycle, so each one must be removed with removePreferencesObserver.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

import android.hardware.Sensor
import androidx.lifecycle.Observer
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.sensors_api.ISensorsApi

class SettingsMZMotionViewModel(
    private val sensorsApi: ISensorsApi,
    private val sharedPreferencesApi: ISharedPreferencesApi,
    private val mzMotionPreferencesLiveData: MZMotionPreferencesLiveData
) : ISettingsMZMotionViewModel {

    /**
     * Reading this property has a side effect: each access posts a fresh snapshot, and postValue
     * hands it to observers later on the main thread.
     */
    override val getMZMotionPreferences: Unit get() {
        mzMotionPreferencesLiveData.postValue(
            MZMotionPreferences(
                sensorsApi.isSensorAvailable(Sensor.TYPE_STEP_DETECTOR),
                sharedPreferencesApi.getUseMzMotion(),
                sharedPreferencesApi.getAutomaticUploads()
            )
        )
    }

    override fun setUseMzMotion(use: Boolean) {
        sharedPreferencesApi.setUseMzMotion(use)
    }

    override fun setAutomaticUploads(autoUpload: Boolean) {
        sharedPreferencesApi.setMzMotionAutomaticUploads(autoUpload)
    }

    override fun addPreferencesObserver(observer: Observer<MZMotionPreferences>) =
        mzMotionPreferencesLiveData.observeForever(observer)

    override fun removePreferencesObserver(observer: Observer<MZMotionPreferences>) =
        mzMotionPreferencesLiveData.removeObserver(observer)
}
