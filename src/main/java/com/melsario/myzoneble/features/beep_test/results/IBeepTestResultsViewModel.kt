/*
 * The results screen observes this contract: one upload call, plus three streams carrying results,
 * upload status and error messages.
 */
package com.melsario.myzoneble.features.beep_test.results

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager

interface IBeepTestResultsViewModel {

    fun uploadResults(encodedImage: String)

    val beepTestResultsLiveData: LiveData<BeepTestResults>
    val uploadResultsLiveData: LiveData<FoodshotsUploadManager.SendingStatus>
    val errorLiveData: LiveData<String>
}
