/*
 * Translates the shared merge state into a color instruction: UNMERGED posts REMOVE_COLOR and
 * MERGED posts APPLY_COLOR. Any other state, or a null signal, posts nothing, so observers keep
 * the last instruction. The merge observer is registered forever at construction, and callers
 * attach and detach through the add and remove methods.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanColorApplyState
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeSignal
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeState
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData

class MzScanApplyColorViewModel(mergeStateLiveData: MzScanMergeStateLiveData) {

    private val colorStateLiveData = LoggableLiveData<MzScanColorApplyState>()

    init {
        mergeStateLiveData.observeForever(object : Observer<MzScanMergeSignal?> {
            override fun onChanged(it: MzScanMergeSignal?) {
                if (it?.mergeState == MzScanMergeState.UNMERGED) {
                    colorStateLiveData.postValue(MzScanColorApplyState.REMOVE_COLOR)
                } else if (it?.mergeState ?: null == MzScanMergeState.MERGED) {
                    colorStateLiveData.postValue(MzScanColorApplyState.APPLY_COLOR)
                }
            }
        })
    }

    fun addColorStateObserver(observer: Observer<MzScanColorApplyState>) {
        colorStateLiveData.observeForever(observer)
    }

    fun removeColorStateObserver(observer: Observer<MzScanColorApplyState>) {
        colorStateLiveData.removeObserver(observer)
    }

}
