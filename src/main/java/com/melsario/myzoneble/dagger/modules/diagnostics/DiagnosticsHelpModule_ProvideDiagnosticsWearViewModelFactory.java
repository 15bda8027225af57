/*
 * Builds the wear diagnostics view model on demand from the held module and a scheduler provider.
 * get() goes through provideInstance, which fetches the scheduler and passes it to the proxy. The
 * proxy calls the module and rejects a null result, and callers that already hold a scheduler can
 * call the proxy directly.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.diagnostic.wear.IDiagnosticsWearViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDiagnosticsWearViewModel from DiagnosticsHelpModule.provideDiagnosticsWearViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class DiagnosticsHelpModule_ProvideDiagnosticsWearViewModelFactory
    implements Factory<IDiagnosticsWearViewModel> {
  private final DiagnosticsHelpModule module;

  /**
   * Asked once per get(), so a scoped binding yields a shared scheduler while an unscoped one may
   * yield a new one each time.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public DiagnosticsHelpModule_ProvideDiagnosticsWearViewModelFactory(DiagnosticsHelpModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IDiagnosticsWearViewModel get() {
    return provideInstance(module, schedulerProvider);
  }

  public static IDiagnosticsWearViewModel provideInstance(DiagnosticsHelpModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // If the scheduler provider throws, the module method is never reached.
    return proxyProvideDiagnosticsWearViewModel(module, schedulerProvider.get());
  }

  public static DiagnosticsHelpModule_ProvideDiagnosticsWearViewModelFactory create(DiagnosticsHelpModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new DiagnosticsHelpModule_ProvideDiagnosticsWearViewModelFactory(module, schedulerProvider);
  }

  public static IDiagnosticsWearViewModel proxyProvideDiagnosticsWearViewModel(DiagnosticsHelpModule instance,
      RxSchedulerProvider scheduler) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDiagnosticsWearViewModel(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
