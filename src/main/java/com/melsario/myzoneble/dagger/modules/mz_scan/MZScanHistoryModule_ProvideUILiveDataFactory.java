/*
 * Supplies a MutableLiveData<List<MZScanHistoryUiModel>> by passing each get() to the module's
 * provideUILiveData. This factory provides the full generic type, so it is matched on that
 * parameterised type rather than on a named class.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MZScanHistoryModule_ProvideUILiveDataFactory implements Factory<MutableLiveData<List<MZScanHistoryUiModel>>> {
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvideUILiveDataFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<MZScanHistoryUiModel>> get() {
    return provideInstance(module);
  }

  public static MutableLiveData<List<MZScanHistoryUiModel>> provideInstance(
      MZScanHistoryModule module) {
    return proxyProvideUILiveData(module);
  }

  public static MZScanHistoryModule_ProvideUILiveDataFactory create(MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvideUILiveDataFactory(module);
  }

  public static MutableLiveData<List<MZScanHistoryUiModel>> proxyProvideUILiveData(
      MZScanHistoryModule instance) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUILiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
