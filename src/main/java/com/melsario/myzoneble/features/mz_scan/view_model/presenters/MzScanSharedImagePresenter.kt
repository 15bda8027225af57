/*
 * Builds the URL of a scan's front image for sharing, as a LiveData mapped from the current scan
 * payload. The mapping runs again only when the scan payload changes. It reads the token's value
 * at that moment, so a token that arrives later leaves the URL null until the scan changes again.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.presenters

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.features.mz_scan.enums.MzScanImageType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.Staticts.WebUrls

class MzScanSharedImagePresenter(currentScanGsonLiveData: MzScanCurrentScanGsonLiveData, tokenLiveData: MZScanTokenLiveData) {

    private val imageLiveData: LiveData<String?> = currentScanGsonLiveData.map {
        // Yields null when there is no first data entry, no guid or no token yet. Otherwise the
        // URL's query carries the token, the FRONT type's path and the guid.
        currentScanGsonLiveData.value?.data?.getOrNull(0)?.scanGuid?.let { guid ->
            MzScanImageType.FRONT.let { type ->
                tokenLiveData.value?.let { token ->
                    WebUrls.getMyzonePrefix() + "v1/scan/image/get/?token=$token&image=${type.path}&guid=$guid"
                }
            }
        }
    }

    fun observeShadeImage(observer: Observer<String?>) {
        imageLiveData.observeForever(observer)
    }

    fun removeShadedImageObsever(observer: Observer<String?>) {
        imageLiveData.removeObserver(observer)
    }
}
