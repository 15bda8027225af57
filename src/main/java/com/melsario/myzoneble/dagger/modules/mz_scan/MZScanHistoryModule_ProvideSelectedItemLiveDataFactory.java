/*
 * Supplies MzScanSelectedEntryGsonLiveData for injection by calling the module's
 * provideSelectedItemLiveData on every get() and refusing a null result. It stores only the
 * module. Whether the repository and view model factories, which both take this type through
 * providers, share one instance depends on the module or on scoping outside this class.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanHistoryModule_ProvideSelectedItemLiveDataFactory implements Factory<MzScanSelectedEntryGsonLiveData> {
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvideSelectedItemLiveDataFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public MzScanSelectedEntryGsonLiveData get() {
    return provideInstance(module);
  }

  public static MzScanSelectedEntryGsonLiveData provideInstance(MZScanHistoryModule module) {
    return proxyProvideSelectedItemLiveData(module);
  }

  public static MZScanHistoryModule_ProvideSelectedItemLiveDataFactory create(
      MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvideSelectedItemLiveDataFactory(module);
  }

  public static MzScanSelectedEntryGsonLiveData proxyProvideSelectedItemLiveData(
      MZScanHistoryModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectedItemLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
