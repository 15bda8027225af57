/*
 * Builds a GetDiagnosticsUseCase by handing one diagnostics repository to
 * LoaderModule.provideGetDiagnosticsUseCase. get() runs through the static provideInstance, which
 * reads the repository Provider and passes its value to the static proxy method. The proxy method
 * calls the module and refuses null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.diagnostic.usecase.GetDiagnosticsUseCase;
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetDiagnosticsUseCase from LoaderModule.provideGetDiagnosticsUseCase; each get() asks
 * the providers again and keeps nothing.
 */
public final class LoaderModule_ProvideGetDiagnosticsUseCaseFactory
    implements Factory<GetDiagnosticsUseCase> {
  /**
   * Held by reference; the same module handles every call.
   */
  private final LoaderModule module;

  /**
   * Read once per get(); whether the repository is shared depends on its binding.
   */
  private final Provider<IDiagnosticsRepository> repositoryProvider;

  public LoaderModule_ProvideGetDiagnosticsUseCaseFactory(LoaderModule module,
      Provider<IDiagnosticsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiagnosticsUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetDiagnosticsUseCase provideInstance(LoaderModule module,
      Provider<IDiagnosticsRepository> repositoryProvider) {
    // The repository is resolved just before the module call, and nothing is kept afterwards.
    return proxyProvideGetDiagnosticsUseCase(module, repositoryProvider.get());
  }

  public static LoaderModule_ProvideGetDiagnosticsUseCaseFactory create(LoaderModule module,
      Provider<IDiagnosticsRepository> repositoryProvider) {
    return new LoaderModule_ProvideGetDiagnosticsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Lets callers with a repository already in hand skip the Provider yet keep the null check.
   */
  public static GetDiagnosticsUseCase proxyProvideGetDiagnosticsUseCase(LoaderModule instance,
      IDiagnosticsRepository repository) {
    // A null use case leads to NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetDiagnosticsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
