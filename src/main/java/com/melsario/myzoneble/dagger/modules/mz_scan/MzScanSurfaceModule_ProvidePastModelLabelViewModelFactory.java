/*
 * Builds an IMzScanLoadingPastModelLabelViewModel from one dependency, the model label live data,
 * by calling the module's providePastModelLabelViewModel. The constructor or create stores the
 * module and a provider for that live data. get hands both to provideInstance, which resolves the
 * provider and calls the proxy. The proxy rejects a null view model, and nothing is cached between
 * calls.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingPastModelLabelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvidePastModelLabelViewModelFactory implements Factory<IMzScanLoadingPastModelLabelViewModel> {
  private final MzScanSurfaceModule module;

  /**
   * Holds a provider rather than the live data itself, so the live data is looked up only when a
   * view model is built.
   */
  private final Provider<MzScanModelLabelLiveData> statusLiveDataProvider;

  public MzScanSurfaceModule_ProvidePastModelLabelViewModelFactory(MzScanSurfaceModule module,
      Provider<MzScanModelLabelLiveData> statusLiveDataProvider) {
    this.module = module;
    this.statusLiveDataProvider = statusLiveDataProvider;
  }

  @Override
  public IMzScanLoadingPastModelLabelViewModel get() {
    return provideInstance(module, statusLiveDataProvider);
  }

  public static IMzScanLoadingPastModelLabelViewModel provideInstance(MzScanSurfaceModule module,
      Provider<MzScanModelLabelLiveData> statusLiveDataProvider) {
    // The provider is resolved on every call, before the module method runs, so each new view
    // model gets whatever object the provider returns at that moment.
    return proxyProvidePastModelLabelViewModel(module, statusLiveDataProvider.get());
  }

  public static MzScanSurfaceModule_ProvidePastModelLabelViewModelFactory create(
      MzScanSurfaceModule module,
      Provider<MzScanModelLabelLiveData> statusLiveDataProvider) {
    return new MzScanSurfaceModule_ProvidePastModelLabelViewModelFactory(module, statusLiveDataProvider);
  }

  public static IMzScanLoadingPastModelLabelViewModel proxyProvidePastModelLabelViewModel(
      MzScanSurfaceModule instance, MzScanModelLabelLiveData statusLiveData) {
    // A null view model throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePastModelLabelViewModel(statusLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
