/*
 * Creates the surfaces holder view model for Dagger from three live data inputs: merge state,
 * past-scan data and perspective type. get() passes the module and the three providers to
 * provideInstance, which resolves each provider and calls the module's
 * provideSurfacesHolderViewModel. The static proxy throws if the module returns null. The factory
 * keeps only the module and the providers, so each call goes through the module again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSurfacesHolderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanControllsModule_ProvideSurfacesHolderViewModelFactory implements Factory<MzScanSurfacesHolderViewModel> {
  private final MzScanControllsModule module;

  /**
   * Merge state provider, the module's first argument.
   */
  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  /**
   * Past-scan data provider, passed second. The same type also feeds the central control area view
   * model factory.
   */
  private final Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider;

  /**
   * Perspective provider, typed as MutableLiveData<MZScanPerspectiveType> and passed last. The
   * order differs from the merge button factory, where perspective comes second.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  public MzScanControllsModule_ProvideSurfacesHolderViewModelFactory(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider) {
    this.module = module;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
    this.modelLiveDataProvider = modelLiveDataProvider;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
  }

  @Override
  public MzScanSurfacesHolderViewModel get() {
    return provideInstance(module, mergeStateLiveDataProvider, modelLiveDataProvider, perspectiveLiveDataProvider);
  }

  public static MzScanSurfacesHolderViewModel provideInstance(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider) {
    // Arguments are evaluated left to right, so merge state, then past-scan data, then perspective
    // are resolved before the module runs. A failing provider aborts the call.
    return proxyProvideSurfacesHolderViewModel(module, mergeStateLiveDataProvider.get(), modelLiveDataProvider.get(), perspectiveLiveDataProvider.get());
  }

  public static MzScanControllsModule_ProvideSurfacesHolderViewModelFactory create(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider) {
    return new MzScanControllsModule_ProvideSurfacesHolderViewModelFactory(module, mergeStateLiveDataProvider, modelLiveDataProvider, perspectiveLiveDataProvider);
  }

  public static MzScanSurfacesHolderViewModel proxyProvideSurfacesHolderViewModel(
      MzScanControllsModule instance, MzScanMergeStateLiveData mergeStateLiveData,
      MzScanPastScanGsonLiveData modelLiveData,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSurfacesHolderViewModel(mergeStateLiveData, modelLiveData, perspectiveLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
