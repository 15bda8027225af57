/*
 * Supplies MzScanPastScanGsonLiveData for injection by passing each get() through provideInstance
 * to the module's providePastScansGsonLiveData method and refusing a null result. The factory
 * holds only the module and caches nothing, so every get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanHistoryModule_ProvidePastScansGsonLiveDataFactory implements Factory<MzScanPastScanGsonLiveData> {
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvidePastScansGsonLiveDataFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public MzScanPastScanGsonLiveData get() {
    return provideInstance(module);
  }

  public static MzScanPastScanGsonLiveData provideInstance(MZScanHistoryModule module) {
    return proxyProvidePastScansGsonLiveData(module);
  }

  public static MZScanHistoryModule_ProvidePastScansGsonLiveDataFactory create(
      MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvidePastScansGsonLiveDataFactory(module);
  }

  public static MzScanPastScanGsonLiveData proxyProvidePastScansGsonLiveData(
      MZScanHistoryModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNull(instance.providePastScansGsonLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
