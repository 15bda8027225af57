/*
 * Holds the merge signal, set in init to UNMERGED without animation so it can be read at once.
 * mergeModels and unmergeModels post the opposite state, with animation, only when the current
 * value holds the other state, so a repeated call posts nothing. The check methods read the
 * current value.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeSignal
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeState

class MzScanMergeStateLiveData : LoggableLiveData<MzScanMergeSignal>() {

    init {
        value = MzScanMergeSignal(mergeState = MzScanMergeState.UNMERGED, animate = false)
    }

    fun mergeModels() {
        if (value?.mergeState == MzScanMergeState.UNMERGED) {
            super.postValue(
                MzScanMergeSignal(
                    MzScanMergeState.MERGED
                )
            )
        }
    }

    fun unmergeModels() {
        if (value?.mergeState == MzScanMergeState.MERGED) {
            super.postValue(
                MzScanMergeSignal(
                    MzScanMergeState.UNMERGED
                )
            )
        }
    }

    /**
     * With a null value, both this and checkIsUnmerged return false, while checkMergeState still
     * reports UNMERGED.
     */
    fun checkIsMerged(): Boolean = value?.mergeState == MzScanMergeState.MERGED

    fun checkIsUnmerged(): Boolean = value?.mergeState == MzScanMergeState.UNMERGED

    /**
     * Declared as Any, but it always yields a MzScanMergeState, falling back to UNMERGED when
     * value is null.
     */
    fun checkMergeState(): Any = value?.mergeState ?: MzScanMergeState.UNMERGED
}
