/*
 * Feeds diagnostics log lists to the UI. The listen use case's stream is subscribed once, at
 * construction, and each emitted list is posted into the injected MutableLiveData, which callers
 * only see as read-only LiveData. Clearing just invokes the delete use case.
 */
package com.melsario.myzoneble.features.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.diagnostic.usecase.DeleteDiagnosticsLogUseCase
import com.melsario.myzoneble.features.diagnostic.usecase.ListenToDiagnosticsUpdatesUseCase

class DiagnosticsViewModel constructor(
    private val useCase: ListenToDiagnosticsUpdatesUseCase,
    private val deleteDiagnosticsLogUseCase: DeleteDiagnosticsLogUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _diagnosticsLogsLiveData: MutableLiveData<List<String>>
) : IDiagnosticsViewModel {
    init {
        useCase
            .invoke()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .subscribe {
                    // postValue also works off the main thread, so delivery does not depend on the
                    // observeOn step.
                    _diagnosticsLogsLiveData.postValue(it)
                }
    }

    override fun getDiagnosticsLogsLiveData(): LiveData<List<String>> = _diagnosticsLogsLiveData
    override fun clear() {
        deleteDiagnosticsLogUseCase.invoke()
    }

}
