/*
 * Builds the diagnostics date and time converter by calling the held module, with no dependencies.
 * get(), provideInstance and the proxy form a straight chain that ends in a null check on the
 * module's result.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsDateTimeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IDiagnosticsDateTimeConverter from
 * DiagnosticsModule.provideDiagnosticsDateTimeConverter; nothing is cached here.
 */
public final class DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory
    implements Factory<IDiagnosticsDateTimeConverter> {
  private final DiagnosticsModule module;

  /**
   * The module is stored as given; a null module fails only once get() runs.
   */
  public DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory(DiagnosticsModule module) {
    this.module = module;
  }

  @Override
  public IDiagnosticsDateTimeConverter get() {
    return provideInstance(module);
  }

  /**
   * Delegates directly to the proxy, since there are no providers to resolve.
   */
  public static IDiagnosticsDateTimeConverter provideInstance(DiagnosticsModule module) {
    return proxyProvideDiagnosticsDateTimeConverter(module);
  }

  public static DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory create(DiagnosticsModule module) {
    return new DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory(module);
  }

  public static IDiagnosticsDateTimeConverter proxyProvideDiagnosticsDateTimeConverter(DiagnosticsModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDiagnosticsDateTimeConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
