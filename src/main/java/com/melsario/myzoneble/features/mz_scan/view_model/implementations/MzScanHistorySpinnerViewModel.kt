/*
 * Exposes the loading-history flag as the visibility of a history spinner, passing observers
 * straight to that LiveData.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistorySpinnerViewModel

class MzScanHistorySpinnerViewModel : IMzScanHistorySpinnerViewModel {

    private val historyLiveData: LoadingHistoryLiveData

    constructor(historyLiveData: LoadingHistoryLiveData) {
        this.historyLiveData = historyLiveData
    }

    /**
     * Observers added here stay attached until removed with the matching method.
     */
    override fun addVisibiliyObserver(observer: Observer<Boolean>) {
        historyLiveData.observeForever(observer)
    }

    override fun removeVisibiliyObserver(observer: Observer<Boolean>) {
        historyLiveData.removeObserver(observer)
    }

    /**
     * Null, before any loading state is set, reads as hidden.
     */
    override val visibility: Boolean get() {
        return historyLiveData.value ?: false
    }
}
