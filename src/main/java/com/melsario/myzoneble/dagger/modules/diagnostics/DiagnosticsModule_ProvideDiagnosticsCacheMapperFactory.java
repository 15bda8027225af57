/*
 * Builds the diagnostics cache mapper by calling the held module, which needs no dependencies.
 * provideInstance and the proxy differ only in which one performs the null check.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.cache.mapper.IDiagnosticsCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IDiagnosticsCacheMapper from DiagnosticsModule.provideDiagnosticsCacheMapper; nothing
 * is cached here.
 */
public final class DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory
    implements Factory<IDiagnosticsCacheMapper> {
  private final DiagnosticsModule module;

  /**
   * The module is stored unchecked; if it is null, get() fails with a NullPointerException.
   */
  public DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory(DiagnosticsModule module) {
    this.module = module;
  }

  @Override
  public IDiagnosticsCacheMapper get() {
    return provideInstance(module);
  }

  public static IDiagnosticsCacheMapper provideInstance(DiagnosticsModule module) {
    return proxyProvideDiagnosticsCacheMapper(module);
  }

  public static DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory create(DiagnosticsModule module) {
    return new DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory(module);
  }

  public static IDiagnosticsCacheMapper proxyProvideDiagnosticsCacheMapper(DiagnosticsModule instance) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDiagnosticsCacheMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
