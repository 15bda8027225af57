/*
 * Drives a button's visibility from the shared past-scan stream and turns its click into a quit
 * request.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCalendarButtonVisbilityLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanWooshkaButtonViewModel

class MzScanWooshkaButtonViewModel(
    private val selectedScanLiveData: MzScanSelectedEntryGsonLiveData,
    private val pastScanGsonLiveData: MzScanPastScanGsonLiveData,
    private val quitLiveData: MzScanQuitLiveData

) : IMzScanWooshkaButtonViewModel {


    private val visibilityLiveData = MzScanCalendarButtonVisbilityLiveData()

    /**
     * Visibility starts as true. The observer then posts true while the past-scan model is null
     * and false once a model arrives, so loading a past scan hides the button.
     */
    init {
        visibilityLiveData.postValue(true)
        pastScanGsonLiveData.observeForever { model: ScansEntriesListGsonModel? ->
            visibilityLiveData.postValue(model == null)
        }
    }

    override fun addVisibilityObserver(observer: Observer<Boolean>) = visibilityLiveData.observeForever(observer)
    override fun removeVisibilityObserver(observer: Observer<Boolean>) = visibilityLiveData.removeObserver(observer)
    override val visibility get() = visibilityLiveData.value

    override fun click() {
        // Posts true to the shared quit stream, and whatever observes that stream reacts to it;
        // this class keeps no state about the click.
        quitLiveData.postValue(true)
    }
}
