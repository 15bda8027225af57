/*
 * Supplies the MZDataConfirmedLiveData by calling
 * MZScanPerspectiveModule.provideDataConfirmedLiveData, which takes no arguments, so there are no
 * provider fields. get goes through provideInstance and then proxyProvideDataConfirmedLiveData.
 * The module method is called again on every get.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory implements Factory<MZDataConfirmedLiveData> {
  private final MZScanPerspectiveModule module;

  public MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory(MZScanPerspectiveModule module) {
    this.module = module;
  }

  @Override
  public MZDataConfirmedLiveData get() {
    return provideInstance(module);
  }

  public static MZDataConfirmedLiveData provideInstance(MZScanPerspectiveModule module) {
    // No dependencies need resolving, so this delegates immediately.
    return proxyProvideDataConfirmedLiveData(module);
  }

  public static MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory create(
      MZScanPerspectiveModule module) {
    return new MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory(module);
  }

  public static MZDataConfirmedLiveData proxyProvideDataConfirmedLiveData(
      MZScanPerspectiveModule instance) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDataConfirmedLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
