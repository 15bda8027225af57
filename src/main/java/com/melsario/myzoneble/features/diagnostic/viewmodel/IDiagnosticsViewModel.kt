/*
 * Contract the diagnostics screen uses to observe log lines and to request clearing.
 */
package com.melsario.myzoneble.features.diagnostic.viewmodel

import androidx.lifecycle.LiveData

interface IDiagnosticsViewModel {
    fun getDiagnosticsLogsLiveData(): LiveData<List<String>>
    fun clear()
}
