/*
 * Defines the repository contract the diagnostics use cases share: a continuous stream, a one-shot
 * query by type, and bulk deletion.
 */
package com.melsario.myzoneble.features.diagnostic.usecase

import io.reactivex.Flowable
import io.reactivex.Single

interface IDiagnosticsRepository {
    fun getDiagnosticsFlow(): Flowable<List<String>>
    fun getDiagnosticsSingle(type: String): Single<List<String>>
    fun deleteAll()
}
