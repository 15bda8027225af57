/*
 * Fetches one past scan by guid for comparison and posts it to the past-scan LiveData. Only a
 * success lambda is passed, and repeated calls are not guarded.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanCompareButtonRepo
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData

class MzScanCompareButtonRepo(
    private val fetcher: IMzScanByGuidFetcher,
    private val gsonLive: MzScanPastScanGsonLiveData
) : IMzScanCompareButtonRepo {

    override fun fetchData(token: String, scanGuid: String) {
        fetcher.fetch(token, scanGuid) {
            gsonLive.postValue(it)
        }
    }

}
