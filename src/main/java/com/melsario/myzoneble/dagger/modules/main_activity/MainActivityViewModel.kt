/*
 * Backs IMainActivityViewModel with two LiveData flags, one for whether the barcode is open and
 * one for whether the loading screen is visible. Writes use postValue, so they may come from any
 * thread, but the value and observers change only later on the main thread.
 */
package com.melsario.myzoneble.dagger.modules.main_activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData

class MainActivityViewModel(
        private val barcodeOpenedLiveData: WooshkaBarcodeOpenedLiveData,
        private val loadingScreenLiveData: LoadingScreenLiveData

) : IMainActivityViewModel {

    /**
     * A null value, before anything is set, counts as not shown; right after closeBarcode this can
     * still return true until the posted value lands.
     */
    override fun isBarcodeShown(): Boolean =
            barcodeOpenedLiveData.value == true

    override fun closeBarcode() =
            barcodeOpenedLiveData.postValue(false)

    override fun showLoadingScreen() =
            loadingScreenLiveData.postValue(true)

    override fun hideLoadingScreen() =
            loadingScreenLiveData.postValue(false)

    override fun observeLoadingScreen(owner: LifecycleOwner, observer: Observer<Boolean>) =
            loadingScreenLiveData.observe(owner, observer)
}
