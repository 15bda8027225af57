/*
 * Contract for the loading screen: a completion flag and a diagnostics text, both observable as
 * LiveData.
 */
package com.melsario.myzoneble.Activities.loader

import androidx.lifecycle.LiveData

interface ILoaderViewModel {

    fun getLoadingDiagnostics()
    fun isComplete() : Boolean

    val loadingCompleteLiveData : LiveData<Boolean>
    val diagnosticsLiveData : LiveData<String>

}
