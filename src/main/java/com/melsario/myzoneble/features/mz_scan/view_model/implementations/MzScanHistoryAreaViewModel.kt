/*
 * Turns the presence of a past scan into slide animations for the history area: a past scan
 * appearing posts a slide-out signal, and it being cleared posts a slide-in signal. The two
 * signals are separate LiveData that only ever carry true, so observers react to each post rather
 * than to the value.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistoryAreaViewModel

class MzScanHistoryAreaViewModel : IMzScanHistoryAreaViewModel {

    private val slideOutSignal: MutableLiveData<Boolean>
    private val slideInSignal: LoggableLiveData<Boolean>

    private val pastScanGsonLiveData: MzScanPastScanGsonLiveData

    constructor(pastScanGsonLiveData: MzScanPastScanGsonLiveData) {
        this.pastScanGsonLiveData = pastScanGsonLiveData

        slideOutSignal = MutableLiveData()
        slideInSignal = LoggableLiveData()

        // Fires at registration if a past scan value is already set, so a signal may be posted
        // during construction.
        pastScanGsonLiveData.observeForever(object : Observer<ScansEntriesListGsonModel?> {
            override fun onChanged(value: ScansEntriesListGsonModel?) {
                onPastScanChanged(value)
            }
        })

    }

    private fun onPastScanChanged(model: ScansEntriesListGsonModel?) {
        if (model != null) {
            // LiveData notifies observers on every delivered post even when the value is
            // unchanged, so repeated true values still each trigger a slide.
            slideOutSignal.postValue(true)
        } else {
            slideInSignal.postValue(true)
        }
    }

    override fun addSlideInObserver(observer: Observer<Boolean>) {
        slideInSignal.observeForever(observer)
    }

    override fun removeSlideInObserver(observer: Observer<Boolean>) {
        slideInSignal.removeObserver(observer)
    }

    override fun addSlideOutObserver(observer: Observer<Boolean>) {
        slideOutSignal.observeForever(observer)
    }

    override fun removeSlideOutObserver(observer: Observer<Boolean>) {
        slideOutSignal.removeObserver(observer)
    }
}
