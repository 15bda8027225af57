/*
 * Returns the ZoneMatchPrescriptionNetwork built by
 * NetworkModule.provideZoneMatchPrescriptionNetwork; get() calls provideInstance, which calls the
 * proxy method, which calls the module with no further inputs.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ZoneMatchPrescriptionNetwork from NetworkModule.provideZoneMatchPrescriptionNetwork;
 * nothing is cached here.
 */
public final class NetworkModule_ProvideZoneMatchPrescriptionNetworkFactory
    implements Factory<ZoneMatchPrescriptionNetwork> {
  /**
   * The only state; set once in the constructor and not null-checked, so a null module fails with
   * NullPointerException at the first get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvideZoneMatchPrescriptionNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ZoneMatchPrescriptionNetwork get() {
    return provideInstance(module);
  }

  public static ZoneMatchPrescriptionNetwork provideInstance(NetworkModule module) {
    return proxyProvideZoneMatchPrescriptionNetwork(module);
  }

  public static NetworkModule_ProvideZoneMatchPrescriptionNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideZoneMatchPrescriptionNetworkFactory(module);
  }

  public static ZoneMatchPrescriptionNetwork proxyProvideZoneMatchPrescriptionNetwork(NetworkModule instance) {
    // A null from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideZoneMatchPrescriptionNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
