/*
 * Builds the zone-match prescription repository by handing one network object and one cache object
 * to the module's provideRepository method. A factory made by create stores the module and both
 * providers. get() passes them to the static provideInstance, which resolves both dependencies and
 * calls proxyProvideRepository, where the module's result is null-checked.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionRepository;
import com.melsario.myzoneble.features.zonematchprescription.repository.IZoneMatchPrescriptionCache;
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IZoneMatchPrescriptionRepository from ZoneMatchPrescriptionModule.provideRepository;
 * each get() asks the providers again and keeps nothing.
 */
public final class ZoneMatchPrescriptionModule_ProvideRepositoryFactory
    implements Factory<IZoneMatchPrescriptionRepository> {
  /**
   * The module is called on every get(), so any state it holds is shared by all repositories built
   * through this factory.
   */
  private final ZoneMatchPrescriptionModule module;

  private final Provider<ZoneMatchPrescriptionNetwork> networkProvider;

  private final Provider<IZoneMatchPrescriptionCache> cacheProvider;

  public ZoneMatchPrescriptionModule_ProvideRepositoryFactory(ZoneMatchPrescriptionModule module,
      Provider<ZoneMatchPrescriptionNetwork> networkProvider,
      Provider<IZoneMatchPrescriptionCache> cacheProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IZoneMatchPrescriptionRepository get() {
    return provideInstance(module, networkProvider, cacheProvider);
  }

  public static IZoneMatchPrescriptionRepository provideInstance(ZoneMatchPrescriptionModule module,
      Provider<ZoneMatchPrescriptionNetwork> networkProvider,
      Provider<IZoneMatchPrescriptionCache> cacheProvider) {
    // Java evaluates arguments left to right, so the network provider is asked before the cache
    // provider. If either throws, the module method is never reached.
    return proxyProvideRepository(module, networkProvider.get(), cacheProvider.get());
  }

  public static ZoneMatchPrescriptionModule_ProvideRepositoryFactory create(ZoneMatchPrescriptionModule module,
      Provider<ZoneMatchPrescriptionNetwork> networkProvider,
      Provider<IZoneMatchPrescriptionCache> cacheProvider) {
    return new ZoneMatchPrescriptionModule_ProvideRepositoryFactory(module, networkProvider, cacheProvider);
  }

  public static IZoneMatchPrescriptionRepository proxyProvideRepository(ZoneMatchPrescriptionModule instance,
      ZoneMatchPrescriptionNetwork network,
      IZoneMatchPrescriptionCache cache) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
