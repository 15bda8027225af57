/*
 * Exposes one unmerge action that forwards to unmergeModels on the shared merge-state stream.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData

class MzScanUnmergeButtonViewModel(
    private val mergeStateLiveData: MzScanMergeStateLiveData
) {

    public fun unmerge(){
        mergeStateLiveData.unmergeModels()
    }
}
