/*
 * Declares what a wear diagnostics screen needs: a LiveData of log lines and a way to trigger a
 * sync.
 */
package com.melsario.myzoneble.features.diagnostic.wear

import androidx.lifecycle.LiveData

interface IDiagnosticsWearViewModel {
    fun getDiagnosticsLogsLiveData(): LiveData<List<String>>
    fun sync()
}
