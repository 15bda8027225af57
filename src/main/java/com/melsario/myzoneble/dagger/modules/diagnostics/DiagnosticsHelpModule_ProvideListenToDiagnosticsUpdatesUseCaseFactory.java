/*
 * Builds the diagnostics update listener use case from the held module and a repository provider.
 * get() goes through provideInstance, which takes one repository and passes it to the proxy. The
 * proxy calls the module and rejects a null result. The repository type is the one produced by
 * DiagnosticsModule_ProvideDiagnosticsRepositoryFactory, so this factory sits one step above it in
 * the chain.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;
import com.melsario.myzoneble.features.diagnostic.usecase.ListenToDiagnosticsUpdatesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ListenToDiagnosticsUpdatesUseCase from
 * DiagnosticsHelpModule.provideListenToDiagnosticsUpdatesUseCase; each get() asks the providers
 * again and keeps nothing.
 */
public final class DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory
    implements Factory<ListenToDiagnosticsUpdatesUseCase> {
  private final DiagnosticsHelpModule module;

  /**
   * Source of the IDiagnosticsRepository; it is asked again on each get(), so whether use cases
   * share one repository depends on how this provider is bound.
   */
  private final Provider<IDiagnosticsRepository> repoProvider;

  public DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory(DiagnosticsHelpModule module,
      Provider<IDiagnosticsRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ListenToDiagnosticsUpdatesUseCase get() {
    return provideInstance(module, repoProvider);
  }

  public static ListenToDiagnosticsUpdatesUseCase provideInstance(DiagnosticsHelpModule module,
      Provider<IDiagnosticsRepository> repoProvider) {
    // The repository is fetched before the module is called, so a provider failure stops
    // construction before the module runs.
    return proxyProvideListenToDiagnosticsUpdatesUseCase(module, repoProvider.get());
  }

  public static DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory create(DiagnosticsHelpModule module,
      Provider<IDiagnosticsRepository> repoProvider) {
    return new DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory(module, repoProvider);
  }

  public static ListenToDiagnosticsUpdatesUseCase proxyProvideListenToDiagnosticsUpdatesUseCase(DiagnosticsHelpModule instance,
      IDiagnosticsRepository repo) {
    // Throws NullPointerException with this message if the module returns null for a non-nullable
    // binding.
    return Preconditions.checkNotNull(instance.provideListenToDiagnosticsUpdatesUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
