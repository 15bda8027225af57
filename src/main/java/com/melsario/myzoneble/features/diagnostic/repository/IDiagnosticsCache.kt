/*
 * Supplies diagnostic records to the repository as a stream, as a one-shot read for a given type,
 * and through bulk deletion.
 */
package com.melsario.myzoneble.features.diagnostic.repository

import io.reactivex.Flowable
import io.reactivex.Single

interface IDiagnosticsCache {

    fun getDiagnosticLogsFlow(): Flowable<List<DiagnosticsLogData>>

    fun getDiagnosticLogsSingle(type: String): Single<List<DiagnosticsLogData>>

    fun deleteAll()
}
