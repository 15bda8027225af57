/*
 * Exposes the repository's Flowable of diagnostics entries, so subscribers receive each list it
 * emits.
 */
package com.melsario.myzoneble.features.diagnostic.usecase

import io.reactivex.Flowable

class ListenToDiagnosticsUpdatesUseCase(
    private val repository: IDiagnosticsRepository
) {
    operator fun invoke(): Flowable<List<String>> {
        return repository.getDiagnosticsFlow()
    }
}
