/*
 * Passes calls through to IDiagnosticsCache and turns each emitted list into formatted strings
 * with IDiagnosticsMapper for the use-case layer.
 */
package com.melsario.myzoneble.features.diagnostic.repository

import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository
import io.reactivex.Flowable
import io.reactivex.Single

class DiagnosticsRepository(private val cache: IDiagnosticsCache,
                            private val mapper: IDiagnosticsMapper) : IDiagnosticsRepository {

    override fun getDiagnosticsFlow(): Flowable<List<String>> = cache.getDiagnosticLogsFlow()
            .map { mapper.map(it) }

    override fun getDiagnosticsSingle(type: String): Single<List<String>> = cache.getDiagnosticLogsSingle(type)
            .map { mapper.map(it) }

    /**
     * Delegates to the cache; whether rows are gone when this returns depends on the cache
     * implementation.
     */
    override fun deleteAll() {
        cache.deleteAll()
    }
}
