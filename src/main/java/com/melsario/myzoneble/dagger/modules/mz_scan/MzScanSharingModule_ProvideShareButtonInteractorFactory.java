/*
 * Supplies the MzScanShareButtonInteractor by passing the share-model live data to the module's
 * provideShareButtonInteractor. get() calls provideInstance, which resolves the one provider and
 * passes its value to proxyProvideShareButtonInteractor. There, a null return from the module
 * becomes a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanShareButtonInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSharingModule_ProvideShareButtonInteractorFactory implements Factory<MzScanShareButtonInteractor> {
  private final MzScanSharingModule module;

  /**
   * The share area presenter consumes this same live data type, and the share signal factory
   * returns it. The button and the presenter observe one stream only when the provider hands both
   * the same instance.
   */
  private final Provider<MzScanShareModelLiveData> shareLiveDataProvider;

  public MzScanSharingModule_ProvideShareButtonInteractorFactory(MzScanSharingModule module,
      Provider<MzScanShareModelLiveData> shareLiveDataProvider) {
    this.module = module;
    this.shareLiveDataProvider = shareLiveDataProvider;
  }

  @Override
  public MzScanShareButtonInteractor get() {
    return provideInstance(module, shareLiveDataProvider);
  }

  public static MzScanShareButtonInteractor provideInstance(MzScanSharingModule module,
      Provider<MzScanShareModelLiveData> shareLiveDataProvider) {
    return proxyProvideShareButtonInteractor(module, shareLiveDataProvider.get());
  }

  public static MzScanSharingModule_ProvideShareButtonInteractorFactory create(
      MzScanSharingModule module, Provider<MzScanShareModelLiveData> shareLiveDataProvider) {
    return new MzScanSharingModule_ProvideShareButtonInteractorFactory(module, shareLiveDataProvider);
  }

  public static MzScanShareButtonInteractor proxyProvideShareButtonInteractor(
      MzScanSharingModule instance, MzScanShareModelLiveData shareLiveData) {
    return Preconditions.checkNotNull(instance.provideShareButtonInteractor(shareLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
