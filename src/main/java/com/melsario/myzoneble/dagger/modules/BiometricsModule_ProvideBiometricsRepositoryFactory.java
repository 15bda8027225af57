/*
 * Builds an IBiometricsRepository by passing one offline requests processor to
 * BiometricsModule.provideBiometricsRepository. get() goes through the static provideInstance,
 * which reads the single Provider and hands its value to the static proxy method. The proxy method
 * calls the module and refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.combineduserdata.biometrics.repository.IBiometricsRepository;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBiometricsRepository from BiometricsModule.provideBiometricsRepository; each get()
 * asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBiometricsRepositoryFactory
    implements Factory<IBiometricsRepository> {
  /**
   * Shared by reference across calls, so module state is visible to every repository it builds.
   */
  private final BiometricsModule module;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public BiometricsModule_ProvideBiometricsRepositoryFactory(BiometricsModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  @Override
  public IBiometricsRepository get() {
    return provideInstance(module, offlineRequestsProcessorProvider);
  }

  public static IBiometricsRepository provideInstance(BiometricsModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    // The processor is fetched anew on each call; whether it is the same object each time is
    // decided by its binding, not here.
    return proxyProvideBiometricsRepository(module, offlineRequestsProcessorProvider.get());
  }

  public static BiometricsModule_ProvideBiometricsRepositoryFactory create(BiometricsModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new BiometricsModule_ProvideBiometricsRepositoryFactory(module, offlineRequestsProcessorProvider);
  }

  /**
   * Usable on its own when the processor is already at hand; it applies the same null rule as
   * get().
   */
  public static IBiometricsRepository proxyProvideBiometricsRepository(BiometricsModule instance,
      IOfflineRequestsProcessor offlineRequestsProcessor) {
    // A null from the module turns into a NullPointerException with this message rather than a
    // null repository.
    return Preconditions.checkNotNull(instance.provideBiometricsRepository(offlineRequestsProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
