/*
 * Fetches diagnostics entries of one type once, returning the repository's Single unchanged.
 */
package com.melsario.myzoneble.features.diagnostic.usecase

import io.reactivex.Single

class GetDiagnosticsUseCase(
    private val repository: IDiagnosticsRepository
) {
    operator fun invoke(type: String): Single<List<String>> {
        return repository.getDiagnosticsSingle(type)
    }
}
