/*
 * Supplies the MzScanShareModelLiveData, the type that the share button interactor and the share
 * area presenter take as input, by calling the module's provideShareSignalLiveData with no
 * arguments. get() goes through provideInstance to the proxy method, which throws a
 * NullPointerException if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSharingModule_ProvideShareSignalLiveDataFactory implements Factory<MzScanShareModelLiveData> {
  private final MzScanSharingModule module;

  public MzScanSharingModule_ProvideShareSignalLiveDataFactory(MzScanSharingModule module) {
    this.module = module;
  }

  @Override
  public MzScanShareModelLiveData get() {
    return provideInstance(module);
  }

  public static MzScanShareModelLiveData provideInstance(MzScanSharingModule module) {
    return proxyProvideShareSignalLiveData(module);
  }

  public static MzScanSharingModule_ProvideShareSignalLiveDataFactory create(
      MzScanSharingModule module) {
    return new MzScanSharingModule_ProvideShareSignalLiveDataFactory(module);
  }

  public static MzScanShareModelLiveData proxyProvideShareSignalLiveData(
      MzScanSharingModule instance) {
    // Every get() reaches this call, because the factory caches nothing.
    return Preconditions.checkNotNull(instance.provideShareSignalLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
