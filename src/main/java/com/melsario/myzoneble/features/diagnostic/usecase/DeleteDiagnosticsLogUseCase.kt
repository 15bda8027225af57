/*
 * Clears all stored diagnostics entries by calling the repository's deleteAll.
 */
package com.melsario.myzoneble.features.diagnostic.usecase

class DeleteDiagnosticsLogUseCase(
    private val repository: IDiagnosticsRepository
) {
    operator fun invoke() {
        repository.deleteAll()
    }
}
