/*
 * Builds the diagnostics cache from the held module and a cache mapper provider. get() takes one
 * mapper through provideInstance and passes it to the proxy, which calls the module and rejects a
 * null result. The mapper type matches the output of
 * DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.cache.mapper.IDiagnosticsCacheMapper;
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDiagnosticsCache from DiagnosticsModule.provideDiagnosticsCache; each get() asks the
 * providers again and keeps nothing.
 */
public final class DiagnosticsModule_ProvideDiagnosticsCacheFactory
    implements Factory<IDiagnosticsCache> {
  private final DiagnosticsModule module;

  /**
   * Asked on every get(); the mapper it returns goes straight to provideDiagnosticsCache.
   */
  private final Provider<IDiagnosticsCacheMapper> mapperProvider;

  public DiagnosticsModule_ProvideDiagnosticsCacheFactory(DiagnosticsModule module,
      Provider<IDiagnosticsCacheMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IDiagnosticsCache get() {
    return provideInstance(module, mapperProvider);
  }

  public static IDiagnosticsCache provideInstance(DiagnosticsModule module,
      Provider<IDiagnosticsCacheMapper> mapperProvider) {
    // A throwing mapper provider ends the call before the module is reached.
    return proxyProvideDiagnosticsCache(module, mapperProvider.get());
  }

  public static DiagnosticsModule_ProvideDiagnosticsCacheFactory create(DiagnosticsModule module,
      Provider<IDiagnosticsCacheMapper> mapperProvider) {
    return new DiagnosticsModule_ProvideDiagnosticsCacheFactory(module, mapperProvider);
  }

  public static IDiagnosticsCache proxyProvideDiagnosticsCache(DiagnosticsModule instance,
      IDiagnosticsCacheMapper mapper) {
    // A null cache from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDiagnosticsCache(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
