/*
 * Supplies MzScanStoredScanFilenamesLiveData for injection: get() goes through provideInstance and
 * proxyProvideStoredFilenamesLiveData to the module's provideStoredFilenamesLiveData. Nothing is
 * cached here, so each get() asks the module once more.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanHistoryModule_ProvideStoredFilenamesLiveDataFactory implements Factory<MzScanStoredScanFilenamesLiveData> {
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvideStoredFilenamesLiveDataFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public MzScanStoredScanFilenamesLiveData get() {
    return provideInstance(module);
  }

  public static MzScanStoredScanFilenamesLiveData provideInstance(MZScanHistoryModule module) {
    return proxyProvideStoredFilenamesLiveData(module);
  }

  public static MZScanHistoryModule_ProvideStoredFilenamesLiveDataFactory create(
      MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvideStoredFilenamesLiveDataFactory(module);
  }

  public static MzScanStoredScanFilenamesLiveData proxyProvideStoredFilenamesLiveData(
      MZScanHistoryModule instance) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null. The repository and view model factories that take this type through their providers
    // therefore never get null from this path.
    return Preconditions.checkNotNull(instance.provideStoredFilenamesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
