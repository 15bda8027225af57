/*
 * Reads diagnostic rows through DiagnosticsDao and maps them to DiagnosticsLogData with the
 * injected mapper. Both reads keep the DAO's reactive type, so emission timing and threading come
 * from the DAO.
 */
package com.melsario.myzoneble.features.diagnostic.cache

import com.example.diagnostics.DiagnosticsDao
import com.melsario.myzoneble.features.diagnostic.cache.mapper.IDiagnosticsCacheMapper
import com.melsario.myzoneble.features.diagnostic.repository.DiagnosticsLogData
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsCache
import io.reactivex.Flowable
import io.reactivex.Single

class DiagnosticsCache(private val diagnosticsDao: DiagnosticsDao,
                       private val mapper: IDiagnosticsCacheMapper) : IDiagnosticsCache {

    override fun getDiagnosticLogsFlow(): Flowable<List<DiagnosticsLogData>> =
            diagnosticsDao.getDiagnosticEntries()
                    .map { mapper.map(it) }

    override fun getDiagnosticLogsSingle(type: String): Single<List<DiagnosticsLogData>> =
            diagnosticsDao.getDiagnosticEntriesSingle(type)
                    .map { mapper.map(it) }

    override fun deleteAll() {
        // A new thread runs the delete, so this method returns before rows are removed and passes
        // no completion or error back to the caller.
        Thread(Runnable {
            diagnosticsDao.deleteAll()
        }).start()
    }
}
