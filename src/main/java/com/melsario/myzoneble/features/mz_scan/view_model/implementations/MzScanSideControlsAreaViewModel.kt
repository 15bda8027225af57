/*
 * Shows the side controls only once scans are merged. Each merge-state update posts true when its
 * mergeState is MERGED, and false otherwise, including for a null state.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeState
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData

class MzScanSideControlsAreaViewModel(
        private val mergeStateLiveData: MzScanMergeStateLiveData
) {
    private val visibilityLiveData = LoggableLiveData<Boolean>()

    init {
        mergeStateLiveData.observeForever { state ->
            visibilityLiveData.postValue(state?.mergeState == MzScanMergeState.MERGED)
        }
    }

    fun addVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.observeForever(observer)
    }

    fun removeVisibiliytObserver(observer: Observer<Boolean>) {
        visibilityLiveData.removeObserver(observer)
    }

    /**
     * A value that has not been posted yet counts as hidden, because null == true is false.
     */
    fun getVisbility(): Boolean {
        return visibilityLiveData.value == true
    }
}
