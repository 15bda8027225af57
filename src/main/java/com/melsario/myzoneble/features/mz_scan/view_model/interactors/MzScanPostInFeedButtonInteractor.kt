/*
 * Turns a post-in-feed button press into a logged true value on the shared post-model-in-feed
 * stream, where its observers pick it up.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interactors

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData
import com.melsario.utils.Logger

class MzScanPostInFeedButtonInteractor(
    private val postModelInFeedLiveData: MzScanPostModelInFeedLiveData
){


    fun postInFeed(){
        Logger.log_mz_scan("interactor triggered")
        postModelInFeedLiveData.postValue(true)
    }
}
