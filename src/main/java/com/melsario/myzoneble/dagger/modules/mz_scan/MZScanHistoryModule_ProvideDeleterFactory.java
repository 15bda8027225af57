/*
 * Produces the scan deleter by passing the scan Retrofit service to
 * MZScanHistoryModule.provideDeleter. Each get() asks the service provider for a value, calls the
 * module through proxyProvideDeleter and throws if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanDeleter;
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideDeleterFactory implements Factory<IMzScanDeleter> {
  private final MZScanHistoryModule module;

  /**
   * The service is resolved on each get(), so the deleter receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<MZScanRetrofitService> serviceProvider;

  public MZScanHistoryModule_ProvideDeleterFactory(MZScanHistoryModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IMzScanDeleter get() {
    return provideInstance(module, serviceProvider);
  }

  public static IMzScanDeleter provideInstance(MZScanHistoryModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    return proxyProvideDeleter(module, serviceProvider.get());
  }

  public static MZScanHistoryModule_ProvideDeleterFactory create(MZScanHistoryModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    return new MZScanHistoryModule_ProvideDeleterFactory(module, serviceProvider);
  }

  public static IMzScanDeleter proxyProvideDeleter(MZScanHistoryModule instance,
      MZScanRetrofitService service) {
    // A null deleter causes a NullPointerException here rather than at the place where it is used.
    return Preconditions.checkNotNull(instance.provideDeleter(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
