/*
 * Builds the diagnostics repository from a cache and a mapper, each taken from its own provider
 * and passed with the held module to the module's provide method. Both input types match the
 * outputs of the cache and mapper factories in this package. Its own output,
 * IDiagnosticsRepository, is what the listener use case factory consumes, so a get() here can sit
 * inside that factory's get().
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsCache;
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsMapper;
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDiagnosticsRepository from DiagnosticsModule.provideDiagnosticsRepository; each get()
 * asks the providers again and keeps nothing.
 */
public final class DiagnosticsModule_ProvideDiagnosticsRepositoryFactory
    implements Factory<IDiagnosticsRepository> {
  private final DiagnosticsModule module;

  /**
   * Provider of the IDiagnosticsCache; it is asked before the mapper provider on each get().
   */
  private final Provider<IDiagnosticsCache> cacheProvider;

  /**
   * Provider of the IDiagnosticsMapper; it is asked after the cache provider.
   */
  private final Provider<IDiagnosticsMapper> mapperProvider;

  public DiagnosticsModule_ProvideDiagnosticsRepositoryFactory(DiagnosticsModule module,
      Provider<IDiagnosticsCache> cacheProvider,
      Provider<IDiagnosticsMapper> mapperProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IDiagnosticsRepository get() {
    return provideInstance(module, cacheProvider, mapperProvider);
  }

  public static IDiagnosticsRepository provideInstance(DiagnosticsModule module,
      Provider<IDiagnosticsCache> cacheProvider,
      Provider<IDiagnosticsMapper> mapperProvider) {
    // Left-to-right evaluation asks for the cache first and the mapper second; if the cache
    // provider throws, the mapper provider is never asked.
    return proxyProvideDiagnosticsRepository(module, cacheProvider.get(), mapperProvider.get());
  }

  public static DiagnosticsModule_ProvideDiagnosticsRepositoryFactory create(DiagnosticsModule module,
      Provider<IDiagnosticsCache> cacheProvider,
      Provider<IDiagnosticsMapper> mapperProvider) {
    return new DiagnosticsModule_ProvideDiagnosticsRepositoryFactory(module, cacheProvider, mapperProvider);
  }

  public static IDiagnosticsRepository proxyProvideDiagnosticsRepository(DiagnosticsModule instance,
      IDiagnosticsCache cache,
      IDiagnosticsMapper mapper) {
    // Rejects a null repository from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDiagnosticsRepository(cache, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
