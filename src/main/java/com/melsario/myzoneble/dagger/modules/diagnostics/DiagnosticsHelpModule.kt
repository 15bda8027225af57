/*
 * Builds the diagnostics view models and their use cases for a DiagnosticsScope component. Both
 * use cases wrap the IDiagnosticsRepository, and the phone view model drives both of them. The
 * wear view model needs only the scheduler provider. Every provider is scoped, so one component
 * hands out a single instance of each binding.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.DiagnosticsScope
import com.melsario.myzoneble.features.diagnostic.usecase.DeleteDiagnosticsLogUseCase
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository
import com.melsario.myzoneble.features.diagnostic.usecase.ListenToDiagnosticsUpdatesUseCase
import com.melsario.myzoneble.features.diagnostic.viewmodel.DiagnosticsViewModel
import com.melsario.myzoneble.features.diagnostic.viewmodel.IDiagnosticsViewModel
import com.melsario.myzoneble.features.diagnostic.wear.DiagnosticsWearViewModel
import com.melsario.myzoneble.features.diagnostic.wear.IDiagnosticsWearViewModel

import dagger.Module
import dagger.Provides

@Module
class DiagnosticsHelpModule {
    @DiagnosticsScope
    @Provides
    fun provideDiagnosticsPhoneViewModel(useCase: ListenToDiagnosticsUpdatesUseCase, deleteDiagnosticsLogUseCase: DeleteDiagnosticsLogUseCase, scheduler: RxSchedulerProvider) : IDiagnosticsViewModel =
        DiagnosticsViewModel(useCase, deleteDiagnosticsLogUseCase, scheduler, MutableLiveData())

    @DiagnosticsScope
    @Provides
    fun provideDiagnosticsWearViewModel(scheduler: RxSchedulerProvider) : IDiagnosticsWearViewModel =
            DiagnosticsWearViewModel(scheduler, MutableLiveData())

    @DiagnosticsScope
    @Provides
    fun provideListenToDiagnosticsUpdatesUseCase(repo: IDiagnosticsRepository) : ListenToDiagnosticsUpdatesUseCase =
            ListenToDiagnosticsUpdatesUseCase(repo)

    /**
     * There is no declared return type, so the binding is the concrete
     * DeleteDiagnosticsLogUseCase, which is exactly the type the phone view model provider asks
     * for.
     */
    @DiagnosticsScope
    @Provides
    fun provideDeleteDiagnosticsLogUseCase(repo: IDiagnosticsRepository) =
            DeleteDiagnosticsLogUseCase(repo)
}
