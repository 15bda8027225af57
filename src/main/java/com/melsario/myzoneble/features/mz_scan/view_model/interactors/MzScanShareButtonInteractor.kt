/*
 * Forwards a share button press by posting true to the shared share-model stream for its
 * observers.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interactors

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData

class MzScanShareButtonInteractor(
    private val shareModelLiveData: MzScanShareModelLiveData

) {

    fun onClick(){
        shareModelLiveData.postValue(true)
    }
}
