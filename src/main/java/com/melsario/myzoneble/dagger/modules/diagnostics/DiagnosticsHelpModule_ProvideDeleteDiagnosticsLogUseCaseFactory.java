/*
 * Builds a DeleteDiagnosticsLogUseCase by fetching an IDiagnosticsRepository from its provider and
 * passing it to DiagnosticsHelpModule.provideDeleteDiagnosticsLogUseCase. get() calls the static
 * provideInstance, which resolves the repository and calls the static proxy, the single place that
 * invokes the module and null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.usecase.DeleteDiagnosticsLogUseCase;
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeleteDiagnosticsLogUseCase from
 * DiagnosticsHelpModule.provideDeleteDiagnosticsLogUseCase; each get() asks the providers again
 * and keeps nothing.
 */
public final class DiagnosticsHelpModule_ProvideDeleteDiagnosticsLogUseCaseFactory
    implements Factory<DeleteDiagnosticsLogUseCase> {
  private final DiagnosticsHelpModule module;

  /**
   * Looked up on every get(), so the factory holds no repository itself.
   */
  private final Provider<IDiagnosticsRepository> repoProvider;

  public DiagnosticsHelpModule_ProvideDeleteDiagnosticsLogUseCaseFactory(DiagnosticsHelpModule module,
      Provider<IDiagnosticsRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteDiagnosticsLogUseCase get() {
    return provideInstance(module, repoProvider);
  }

  public static DeleteDiagnosticsLogUseCase provideInstance(DiagnosticsHelpModule module,
      Provider<IDiagnosticsRepository> repoProvider) {
    return proxyProvideDeleteDiagnosticsLogUseCase(module, repoProvider.get());
  }

  /**
   * Builds a new factory each time; arguments are not checked here, so a null module fails only
   * once get() runs.
   */
  public static DiagnosticsHelpModule_ProvideDeleteDiagnosticsLogUseCaseFactory create(DiagnosticsHelpModule module,
      Provider<IDiagnosticsRepository> repoProvider) {
    return new DiagnosticsHelpModule_ProvideDeleteDiagnosticsLogUseCaseFactory(module, repoProvider);
  }

  public static DeleteDiagnosticsLogUseCase proxyProvideDeleteDiagnosticsLogUseCase(DiagnosticsHelpModule instance,
      IDiagnosticsRepository repo) {
    // A null use case from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeleteDiagnosticsLogUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
