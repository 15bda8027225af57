/*
 * Starts the device download in init, so it begins as soon as the view model is built. It marks
 * loading complete once the download finishes, and it also logs the message of any error.
 * Diagnostics are fetched only when getLoadingDiagnostics is called and are formatted as share
 * text. Both results move from background schedulers into LiveData through postValue.
 */
package com.melsario.myzoneble.Activities.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.diagnostics.DiagnosticLogger
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.devices_2.usecases.DownloadDevicesUseCase
import com.melsario.myzoneble.features.diagnostic.usecase.GetDiagnosticsUseCase
import com.melsario.myzoneble.features.diagnostic.view.getShareText

class LoaderViewModel(
    private val downloadDevicesUseCase: DownloadDevicesUseCase,
    private val getDiagnosticsUseCase: GetDiagnosticsUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _loadingCompleteLiveData: MutableLiveData<Boolean>,
    private val _diagnosticsLiveData : MutableLiveData<String>
) : ILoaderViewModel {

    init {

        // Loading counts as complete whether or not the device download succeeds
        downloadDevicesUseCase()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(
                {
                    _loadingCompleteLiveData.postValue(true)
                },
                {
                    // A null error message is logged as an empty string.
                    DiagnosticLogger.logLoading(it.message ?: "")
                    _loadingCompleteLiveData.postValue(true)
                }
            )
    }

    override val loadingCompleteLiveData: LiveData<Boolean>
        get() = _loadingCompleteLiveData

    override val diagnosticsLiveData: LiveData<String>
        get() = _diagnosticsLiveData

    override fun isComplete(): Boolean {
        // Returns false until a value has been dispatched, and postValue sets that value
        // asynchronously, so a true that was just posted may not be visible yet.
        return loadingCompleteLiveData.value ?: false
    }

    override fun getLoadingDiagnostics() {
        getDiagnosticsUseCase
            .invoke("loading")
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .map { getShareText(it) }
            .subscribe(
                {
                    _diagnosticsLiveData.postValue(it)
                },
                {
                    // On failure, observers get this fixed text in place of the diagnostics.
                    _diagnosticsLiveData.postValue("Error loading diagnostics")
                }
            )
    }
}
