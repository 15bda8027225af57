/*
 * Supplies the LoadingHistoryLiveData from MZScanHistoryModule.provideLoadingHistoryLiveData,
 * which takes no inputs; this is the type the history spinner factory consumes. Each get() calls
 * the module again through proxyProvideLoadingHistoryLiveData.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory implements Factory<LoadingHistoryLiveData> {
  /**
   * The only dependency; whether repeated get() calls yield one live-data object is decided by the
   * module method.
   */
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public LoadingHistoryLiveData get() {
    return provideInstance(module);
  }

  public static LoadingHistoryLiveData provideInstance(MZScanHistoryModule module) {
    return proxyProvideLoadingHistoryLiveData(module);
  }

  public static MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory create(
      MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory(module);
  }

  public static LoadingHistoryLiveData proxyProvideLoadingHistoryLiveData(
      MZScanHistoryModule instance) {
    // Turns a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoadingHistoryLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
