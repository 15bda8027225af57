/*
 * Holds wear-side diagnostics logs for the UI. Construction posts an empty list so observers start
 * with a value. Each sync starts a WearableCommUtil.DiagnosticsUtil whose first callback posts the
 * received list into that same LiveData.
 */
package com.melsario.myzoneble.features.diagnostic.wear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.WearableCommUtil

class DiagnosticsWearViewModel(
    private val scheduler: RxSchedulerProvider,
    private val _diagnosticsLogsLiveData: MutableLiveData<List<String>>
) : IDiagnosticsWearViewModel {
    init {
        // With an empty list, the fragment shows its instructions until a sync delivers logs.
        _diagnosticsLogsLiveData.postValue(emptyList())
    }
    override fun getDiagnosticsLogsLiveData(): LiveData<List<String>> = _diagnosticsLogsLiveData
    override fun sync() {
        WearableCommUtil.DiagnosticsUtil(
            {
                _diagnosticsLogsLiveData.postValue(it)
            }, {
            }
        ).start(MZApplication.getContext())
    }
}
