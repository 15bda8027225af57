/*
 * Builds the phone diagnostics view model on demand by taking one value from each of three
 * providers and passing them, with the held module, to the module's provide method. get() calls
 * the static provideInstance, which resolves the providers and hands the values to the static
 * proxy method. The proxy calls the module and turns a null result into an exception. The two use
 * case types match what DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory and
 * other bindings supply.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.diagnostic.usecase.DeleteDiagnosticsLogUseCase;
import com.melsario.myzoneble.features.diagnostic.usecase.ListenToDiagnosticsUpdatesUseCase;
import com.melsario.myzoneble.features.diagnostic.viewmodel.IDiagnosticsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDiagnosticsViewModel from DiagnosticsHelpModule.provideDiagnosticsPhoneViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class DiagnosticsHelpModule_ProvideDiagnosticsPhoneViewModelFactory
    implements Factory<IDiagnosticsViewModel> {
  /**
   * Holds a reference to the module, not a copy, so the same module object serves every get().
   */
  private final DiagnosticsHelpModule module;

  private final Provider<ListenToDiagnosticsUpdatesUseCase> useCaseProvider;

  private final Provider<DeleteDiagnosticsLogUseCase> deleteDiagnosticsLogUseCaseProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Stores its arguments without checking them, so a null module or provider shows up only as a
   * NullPointerException on the first get().
   */
  public DiagnosticsHelpModule_ProvideDiagnosticsPhoneViewModelFactory(DiagnosticsHelpModule module,
      Provider<ListenToDiagnosticsUpdatesUseCase> useCaseProvider,
      Provider<DeleteDiagnosticsLogUseCase> deleteDiagnosticsLogUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.deleteDiagnosticsLogUseCaseProvider = deleteDiagnosticsLogUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IDiagnosticsViewModel get() {
    return provideInstance(module, useCaseProvider, deleteDiagnosticsLogUseCaseProvider, schedulerProvider);
  }

  public static IDiagnosticsViewModel provideInstance(DiagnosticsHelpModule module,
      Provider<ListenToDiagnosticsUpdatesUseCase> useCaseProvider,
      Provider<DeleteDiagnosticsLogUseCase> deleteDiagnosticsLogUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // listener use case, delete use case, scheduler. If one throws, the later providers are not
    // asked and the module is not called.
    return proxyProvideDiagnosticsPhoneViewModel(module, useCaseProvider.get(), deleteDiagnosticsLogUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments in the same order.
   */
  public static DiagnosticsHelpModule_ProvideDiagnosticsPhoneViewModelFactory create(DiagnosticsHelpModule module,
      Provider<ListenToDiagnosticsUpdatesUseCase> useCaseProvider,
      Provider<DeleteDiagnosticsLogUseCase> deleteDiagnosticsLogUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new DiagnosticsHelpModule_ProvideDiagnosticsPhoneViewModelFactory(module, useCaseProvider, deleteDiagnosticsLogUseCaseProvider, schedulerProvider);
  }

  public static IDiagnosticsViewModel proxyProvideDiagnosticsPhoneViewModel(DiagnosticsHelpModule instance,
      ListenToDiagnosticsUpdatesUseCase useCase,
      DeleteDiagnosticsLogUseCase deleteDiagnosticsLogUseCase,
      RxSchedulerProvider scheduler) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller of this factory never receives null.
    return Preconditions.checkNotNull(instance.provideDiagnosticsPhoneViewModel(useCase, deleteDiagnosticsLogUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
