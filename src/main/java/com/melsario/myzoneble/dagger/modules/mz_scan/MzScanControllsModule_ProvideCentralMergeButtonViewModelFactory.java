/*
 * Creates the central merge button view model for Dagger from three live data objects: the
 * controls-disabled state, the current perspective type and the merge state. get() delegates to
 * provideInstance, which resolves the three providers in that order and hands the values to the
 * module's provideCentralMergeButtonViewModel. The static proxy null-checks what the module
 * returns. The perspective live data is typed as a plain MutableLiveData of MZScanPerspectiveType,
 * the same type the perspective module factory supplies.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralMergeButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanControllsModule_ProvideCentralMergeButtonViewModelFactory implements Factory<MzScanCentralMergeButtonViewModel> {
  private final MzScanControllsModule module;

  /**
   * Supplies the controls-disabled live data, the module's first argument.
   */
  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  /**
   * Bound by its full generic type MutableLiveData<MZScanPerspectiveType>, so it matches only a
   * binding for exactly that type; a different type parameter would not match.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  /**
   * Supplies the merge state live data, the module's third argument.
   */
  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  public MzScanControllsModule_ProvideCentralMergeButtonViewModelFactory(
      MzScanControllsModule module,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    this.module = module;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
  }

  @Override
  public MzScanCentralMergeButtonViewModel get() {
    return provideInstance(module, disabledLiveDataProvider, perspectiveLiveDataProvider, mergeStateLiveDataProvider);
  }

  public static MzScanCentralMergeButtonViewModel provideInstance(MzScanControllsModule module,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    // Each provider is resolved once per get(), left to right, before the module method runs. An
    // exception from any provider stops the call before the module is reached.
    return proxyProvideCentralMergeButtonViewModel(module, disabledLiveDataProvider.get(), perspectiveLiveDataProvider.get(), mergeStateLiveDataProvider.get());
  }

  public static MzScanControllsModule_ProvideCentralMergeButtonViewModelFactory create(
      MzScanControllsModule module,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    return new MzScanControllsModule_ProvideCentralMergeButtonViewModelFactory(module, disabledLiveDataProvider, perspectiveLiveDataProvider, mergeStateLiveDataProvider);
  }

  public static MzScanCentralMergeButtonViewModel proxyProvideCentralMergeButtonViewModel(
      MzScanControllsModule instance, MzScanControlsDisabledLiveData disabledLiveData,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData,
      MzScanMergeStateLiveData mergeStateLiveData) {
    // Rejects a null view model with NullPointerException so it never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideCentralMergeButtonViewModel(disabledLiveData, perspectiveLiveData, mergeStateLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
