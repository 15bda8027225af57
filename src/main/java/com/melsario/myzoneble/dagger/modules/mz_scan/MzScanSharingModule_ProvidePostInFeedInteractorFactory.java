/*
 * Supplies the MzScanPostInFeedButtonInteractor by handing the post-in-feed live data to the
 * module's providePostInFeedInteractor. get() calls provideInstance, which resolves the single
 * provider and passes its value to proxyProvidePostInFeedInteractor. There, a null return from the
 * module becomes a NullPointerException. The live data consumed here has the same type that the
 * post-in-feed live data factory returns.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanPostInFeedButtonInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSharingModule_ProvidePostInFeedInteractorFactory implements Factory<MzScanPostInFeedButtonInteractor> {
  private final MzScanSharingModule module;

  /**
   * This provider is resolved anew on every get(). Whether the interactor shares one live data
   * instance with other consumers depends on how this provider is set up, not on this factory.
   */
  private final Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider;

  public MzScanSharingModule_ProvidePostInFeedInteractorFactory(MzScanSharingModule module,
      Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider) {
    this.module = module;
    this.postModelInFeedLiveDataProvider = postModelInFeedLiveDataProvider;
  }

  @Override
  public MzScanPostInFeedButtonInteractor get() {
    return provideInstance(module, postModelInFeedLiveDataProvider);
  }

  public static MzScanPostInFeedButtonInteractor provideInstance(MzScanSharingModule module,
      Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider) {
    return proxyProvidePostInFeedInteractor(module, postModelInFeedLiveDataProvider.get());
  }

  public static MzScanSharingModule_ProvidePostInFeedInteractorFactory create(MzScanSharingModule module,
      Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider) {
    return new MzScanSharingModule_ProvidePostInFeedInteractorFactory(module, postModelInFeedLiveDataProvider);
  }

  public static MzScanPostInFeedButtonInteractor proxyProvidePostInFeedInteractor(
      MzScanSharingModule instance, MzScanPostModelInFeedLiveData postModelInFeedLiveData) {
    return Preconditions.checkNotNull(instance.providePostInFeedInteractor(postModelInFeedLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
