/*
 * Makes a scan's zip data available locally and then posts the scan's guid. A cached zip
 * short-circuits straight to posting the guid. Otherwise the zip is downloaded, unless
 * connectivity is known to be absent. Failures are reported as MODEL_DOWNLOAD errors, whether they
 * come from the download or from being offline.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanError
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorDomain
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData

class MzScanSurfaceRepo(
    private val zipCacheChecker: IMzScanZipCacheChecker,
    private val zipDataDownloader: IMzScanZipDataDownloader,
    private val obtainedScanDataGuidLiveData: MutableLiveData<String>,
    private val errorLiveData: MzScanErrorLiveData,
    private val hasInternetLiveData: MzScanHasInternetLiveData
) : IMzScanSurfaceRepo {

    override fun fetchScan(token: String, scanGuid: String) {
        // A null result means no cached zip; any non-null result takes the else branch.
        if (zipCacheChecker.doesZipExists(scanGuid) == null) {
            // Comparing with != false treats an unset (null) connectivity value as online, so a
            // download is attempted before the first connectivity update arrives.
            if (hasInternetLiveData.value != false) {
                zipDataDownloader
                    .downloadZipData(token, scanGuid) { zipFileName, errorCode ->
                        if (errorCode != null) {
                            errorLiveData.postValue(MzScanError(MzScanErrorDomain.MODEL_DOWNLOAD, errorCode))
                        } else if (zipFileName != null) {
                            // The guid is posted, not the file name, so observers get the same
                            // value as on the cached path.
                            obtainedScanDataGuidLiveData.postValue(scanGuid)
                        }
                    }
            } else {
                // Offline requests post the fixed no-connection code -2 without contacting the
                // downloader.
                errorLiveData.postValue(
                    MzScanError(
                        MzScanErrorDomain.MODEL_DOWNLOAD,
                        MAGIC_NO_CONNECTION_ERROR
                    )
                )
            }
        } else {
            obtainedScanDataGuidLiveData.postValue(scanGuid)
        }
    }

    companion object {
        private const val MAGIC_NO_CONNECTION_ERROR = -2
    }
}
