/*
 * Exposes the calendar button's visibility and enabled state as observable values and forwards
 * clicks. Visibility follows whether the past-scan live data holds a value, and enabled is the
 * inverse of the shared controls-disabled flag. A click calls removePastScan on the same past-scan
 * live data that drives visibility.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCalendarButtonVisbilityLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCalendarButtonViewModel

class MzScanCalendarButtonViewModel constructor(
    private val selectedScanLiveData: MzScanSelectedEntryGsonLiveData,
    private val pastScanGsonLiveData: MzScanPastScanGsonLiveData,
    private val disabledControllsLiveData: MzScanControlsDisabledLiveData
) : IMzScanCalendarButtonViewModel {

    private val visibilityLiveData = MzScanCalendarButtonVisbilityLiveData()
    /**
     * Built with map, so it follows the disabled flag only while something observes it, and
     * checkEnabled reads whatever value it holds at that moment.
     */
    private val enabledLiveData = disabledControllsLiveData.map { !it }

    init {
        // The value is posted, not set, so the update reaches observers on the main thread
        // afterwards. Any non-null past scan makes the button visible, and null hides it.
        pastScanGsonLiveData.observeForever {
            this.visibilityLiveData.postValue(it != null)
        }
    }

    override fun addVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.observeForever(observer)
    }

    override fun removeVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.removeObserver(observer)
    }

    override val visibility: Boolean? get() = visibilityLiveData.value

    override fun click() {
        pastScanGsonLiveData.removePastScan()
    }

    override fun addEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.observeForever(observer)
    }

    override fun removeEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.removeObserver(observer)
    }

    override fun checkEnabled(): Boolean? = enabledLiveData.value
}
