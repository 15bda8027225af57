/*
 * Hands Dagger the perspective-type live data from the module. get() forwards to provideInstance
 * and then to the static proxy, which calls the module method and checks the result for null.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanPerspectiveModule_ProvidePerspectiveLiveDataFactory implements Factory<MutableLiveData<MZScanPerspectiveType>> {
  private final MZScanPerspectiveModule module;

  public MZScanPerspectiveModule_ProvidePerspectiveLiveDataFactory(MZScanPerspectiveModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<MZScanPerspectiveType> get() {
    return provideInstance(module);
  }

  public static MutableLiveData<MZScanPerspectiveType> provideInstance(
      MZScanPerspectiveModule module) {
    return proxyProvidePerspectiveLiveData(module);
  }

  public static MZScanPerspectiveModule_ProvidePerspectiveLiveDataFactory create(
      MZScanPerspectiveModule module) {
    return new MZScanPerspectiveModule_ProvidePerspectiveLiveDataFactory(module);
  }

  public static MutableLiveData<MZScanPerspectiveType> proxyProvidePerspectiveLiveData(
      MZScanPerspectiveModule instance) {
    // No caching happens here, so each get() asks the module again. Whether callers share one
    // MutableLiveData depends on what the module returns. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePerspectiveLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
