/*
 * Supplies a MutableLiveData holding a ScansHistoryGsonModel from
 * MZScanHistoryModule.provideGsonLiveData, with no inputs. Every get() calls the module again, so
 * whether callers share one live-data object depends on what the module method returns.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanHistoryModule_ProvideGsonLiveDataFactory implements Factory<MutableLiveData<ScansHistoryGsonModel>> {
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvideGsonLiveDataFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ScansHistoryGsonModel> get() {
    return provideInstance(module);
  }

  public static MutableLiveData<ScansHistoryGsonModel> provideInstance(MZScanHistoryModule module) {
    return proxyProvideGsonLiveData(module);
  }

  public static MZScanHistoryModule_ProvideGsonLiveDataFactory create(MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvideGsonLiveDataFactory(module);
  }

  public static MutableLiveData<ScansHistoryGsonModel> proxyProvideGsonLiveData(
      MZScanHistoryModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGsonLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
