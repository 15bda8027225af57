/*
 * Decides whether the central controls are shown, using two sources: the past-scan model and the
 * merge state. A change in either source re-runs one check that writes the resulting boolean,
 * which callers read or observe.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeState
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData

class MzScanCentralControlsViewModel constructor(
    private val mergeStateLiveData : MzScanMergeStateLiveData,
    private val modelLiveData : MzScanPastScanGsonLiveData
) {

    private val visiblityLiveData = LoggableLiveData<Boolean>()

    init {
        modelLiveData.observeForever {
            onStateChanged()
        }
        mergeStateLiveData.observeForever {
            onStateChanged()
        }

        // Runs after registering the observers, so the value starts from the current state even if they already
        // fired on registration.
        onStateChanged()
    }

    private fun onStateChanged() {
        val mergeSignal = mergeStateLiveData.value
        // Here mergeState holds the past-scan model and mergeSignal holds the merge-state value.
        val mergeState = modelLiveData.value

        // True only when a past scan is present and the merge state is UNMERGED. A loaded scan
        // with any other merge state, or a null merge value, gives false.
        val flag = mergeState != null && mergeSignal?.mergeState == MzScanMergeState.UNMERGED

        visiblityLiveData.value = flag
        visiblityLiveData.postValue(flag)
    }

    fun addVisibilityObserver(observer : Observer<Boolean>) {
        visiblityLiveData.observeForever(observer)
    }

    fun removeVisibilityObserver(observer: Observer<Boolean>) {
        visiblityLiveData.removeObserver(observer)
    }

    /**
     * A value that has not been set yet reads as false.
     */
    fun checkVisibility() : Boolean = visiblityLiveData.value == true
}
