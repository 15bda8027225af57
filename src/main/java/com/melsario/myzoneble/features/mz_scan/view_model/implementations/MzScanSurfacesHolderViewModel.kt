/*
 * Turns merge signals into a shrink flag and forces an unmerge when the view switches to 2D or the
 * past-scan data becomes null. The flag starts true before any signal arrives.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeSignal
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeState
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData

class MzScanSurfacesHolderViewModel(
    private val mergeStateLiveData: MzScanMergeStateLiveData,
    private val modelLiveData: MzScanPastScanGsonLiveData,
    private val perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>
) {
    /**
     * True only while the merge state is UNMERGED.
     */
    private val mergeLiveData: LoggableLiveData<Boolean> = LoggableLiveData()

    init {
        perspectiveLiveData.observeForever {
            onPerspectiveChagned(it)
        }
        modelLiveData.observeForever {
            onModelChanged()
        }
        mergeStateLiveData.observeForever {
            onMergeChanged(it)
        }
        // Set directly, after the observers are registered, so checkShrink returns true before any
        // signal is handled.
        mergeLiveData.value = true
    }

    private fun onPerspectiveChagned(it: MZScanPerspectiveType?) {
        if (it == MZScanPerspectiveType._2D) {
            mergeStateLiveData.unmergeModels()
        }
    }

    private fun onModelChanged() {
        if (modelLiveData.value == null) {
            mergeStateLiveData.unmergeModels()
        }
    }

    /**
     * A null signal or any state other than UNMERGED gives false.
     */
    private fun onMergeChanged(it: MzScanMergeSignal?) {
        if (it?.mergeState == MzScanMergeState.UNMERGED) {
            mergeLiveData.postValue(true)
        } else {
            mergeLiveData.postValue(false)
        }
    }

    fun addShirnkObserver(observer: Observer<Boolean>) {
        mergeLiveData.observeForever(observer)
    }

    fun removeShrinkObserver(observer: Observer<Boolean>) {
        mergeLiveData.removeObserver(observer)
    }
    /**
     * Reads the current value, so an update sent with postValue may not be visible yet.
     */
    fun checkShrink() = mergeLiveData.value == true
}
