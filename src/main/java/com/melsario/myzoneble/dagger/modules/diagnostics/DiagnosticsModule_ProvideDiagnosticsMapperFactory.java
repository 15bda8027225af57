/*
 * Builds the diagnostics mapper from the held module and a provider of the converter that
 * DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory produces. get() fetches the
 * converter through provideInstance and passes it to the proxy. The proxy calls the module and
 * rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics;

import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsDateTimeConverter;
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDiagnosticsMapper from DiagnosticsModule.provideDiagnosticsMapper; each get() asks the
 * providers again and keeps nothing.
 */
public final class DiagnosticsModule_ProvideDiagnosticsMapperFactory
    implements Factory<IDiagnosticsMapper> {
  private final DiagnosticsModule module;

  /**
   * Provider of the IDiagnosticsDateTimeConverter given to provideDiagnosticsMapper; it is asked
   * once per get().
   */
  private final Provider<IDiagnosticsDateTimeConverter> dtcProvider;

  public DiagnosticsModule_ProvideDiagnosticsMapperFactory(DiagnosticsModule module,
      Provider<IDiagnosticsDateTimeConverter> dtcProvider) {
    this.module = module;
    this.dtcProvider = dtcProvider;
  }

  @Override
  public IDiagnosticsMapper get() {
    return provideInstance(module, dtcProvider);
  }

  public static IDiagnosticsMapper provideInstance(DiagnosticsModule module,
      Provider<IDiagnosticsDateTimeConverter> dtcProvider) {
    // The converter is resolved first, so an exception from its provider prevents the module call.
    return proxyProvideDiagnosticsMapper(module, dtcProvider.get());
  }

  public static DiagnosticsModule_ProvideDiagnosticsMapperFactory create(DiagnosticsModule module,
      Provider<IDiagnosticsDateTimeConverter> dtcProvider) {
    return new DiagnosticsModule_ProvideDiagnosticsMapperFactory(module, dtcProvider);
  }

  public static IDiagnosticsMapper proxyProvideDiagnosticsMapper(DiagnosticsModule instance,
      IDiagnosticsDateTimeConverter dtc) {
    // A null mapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDiagnosticsMapper(dtc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
