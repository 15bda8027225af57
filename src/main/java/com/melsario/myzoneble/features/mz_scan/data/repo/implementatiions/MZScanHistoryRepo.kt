/*
 * Loads the scan history for a token into a shared LiveData, and deletes a scan both remotely and
 * from that cached model. Fetch results go through two reusable callback objects: one posts the
 * history model, the other posts a MODEL_DOWNLOAD error. When a deletion succeeds, the cached
 * model is edited in place and posted again. The selected-entry LiveData is cleared if it pointed
 * at the removed scan.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanStoredModelsRetreiver
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMZScansHistoryFetcher
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanDeleter
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanError
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorDomain
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class MZScanHistoryRepo(
    private val fetcher: IMZScansHistoryFetcher,
    private val gsonLiveData: MutableLiveData<ScansHistoryGsonModel>,
    private val errorLiveData: MzScanErrorLiveData,
    private val storedModelsRetreiver: MzScanStoredModelsRetreiver,
    private val storedGuidLiveData: MzScanStoredScanFilenamesLiveData,
    private val scanDeleter: IMzScanDeleter,
    private val selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData
) : IMZScanHistoryRepo {

    /**
     * Set before a request starts and cleared by whichever callback fires. While a request is
     * pending, further fetchHistory calls are dropped, so they never issue a duplicate request.
     */
    private var isFetching = false

    private val successCallback = object : RequestSuccessCallback<ScansHistoryGsonModel> {
        override fun onSuccess(response: ScansHistoryGsonModel) {
            isFetching = false
            gsonLiveData.postValue(response)
        }
    }

    private val errorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            isFetching = false
            errorLiveData.postValue(MzScanError(MzScanErrorDomain.MODEL_DOWNLOAD, errorCode))
        }
    }


    override fun fetchHistory(token: String) {
        if (!isFetching) {
            isFetching = true
            fetcher.fetchScanHistory(token, successCallback, errorCallback)
        }
    }


    /**
     * The guid goes to the deleter with two lambdas. On success, the cached list is pruned. On
     * failure, a SCAN_DELETION error with the fixed code 1 is posted.
     */
    override fun deleteScan(guid: String) {
        scanDeleter.deleteScan(
            guid,
            { deleteEntryFromGson(guid) },
            { errorLiveData.postValue(MzScanError(MzScanErrorDomain.SCAN_DELETION, 1)) }
        )
    }

    private fun deleteEntryFromGson(guid: String) {
        val selectedEntry = selectedEntryGsonLiveData.value

        // The selection is cleared only when it is the deleted scan. For example, deleting "b"
        // while "b" is selected posts null, but deleting "b" while "a" is selected leaves it
        // alone.
        selectedEntry?.let {
            if (selectedEntry.scanGuid == guid) {
                selectedEntryGsonLiveData.postValue(null)
            }
        }

        val modelFromGson = gsonLiveData.value

        // The data list is replaced by a filtered copy on the same model object. A null list stays
        // null, and a guid not in the list leaves the contents unchanged.
        modelFromGson?.apply {
            this.data = this.data?.filter {
                it.scanGuid != guid
            }
        }

        // Posting the same, now changed, instance notifies observers again. If no history was ever
        // loaded, this posts null.
        gsonLiveData.postValue(modelFromGson)

    }


}
