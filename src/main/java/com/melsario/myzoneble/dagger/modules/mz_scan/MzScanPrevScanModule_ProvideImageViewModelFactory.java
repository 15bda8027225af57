/*
 * Builds the past-image view model, exposed as IMzScanPastImageViewModel, from four observable
 * inputs: past-scan data, the current image type, a token holder and a mutable perspective value.
 * The factory stores the module and the four providers. get() passes them to provideInstance,
 * which resolves each provider once and hands the values, in that order, to the module's
 * provideImageViewModel through proxyProvideImageViewModel. A null result from the module fails
 * with a NullPointerException, and the factory keeps no instance between calls.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanPastImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanPrevScanModule_ProvideImageViewModelFactory implements Factory<IMzScanPastImageViewModel> {
  private final MzScanPrevScanModule module;

  private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;

  private final Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider;

  private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

  /**
   * Unlike the other inputs, this is typed as a plain MutableLiveData of MZScanPerspectiveType.
   * The binding must therefore exist for that exact generic type; a MutableLiveData with any other
   * type argument does not match it.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspeLiveDataProvider;

  public MzScanPrevScanModule_ProvideImageViewModelFactory(MzScanPrevScanModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspeLiveDataProvider) {
    this.module = module;
    this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
    this.currentImageTypeLiveDataProvider = currentImageTypeLiveDataProvider;
    this.tokenLiveDataProvider = tokenLiveDataProvider;
    this.perspeLiveDataProvider = perspeLiveDataProvider;
  }

  @Override
  public IMzScanPastImageViewModel get() {
    return provideInstance(module, pastScanGsonLiveDataProvider, currentImageTypeLiveDataProvider, tokenLiveDataProvider, perspeLiveDataProvider);
  }

  public static IMzScanPastImageViewModel provideInstance(MzScanPrevScanModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspeLiveDataProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in this order: past
    // scan, image type, token, perspective. Each provider's get() runs once per call to this
    // method.
    return proxyProvideImageViewModel(module, pastScanGsonLiveDataProvider.get(), currentImageTypeLiveDataProvider.get(), tokenLiveDataProvider.get(), perspeLiveDataProvider.get());
  }

  public static MzScanPrevScanModule_ProvideImageViewModelFactory create(MzScanPrevScanModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspeLiveDataProvider) {
    return new MzScanPrevScanModule_ProvideImageViewModelFactory(module, pastScanGsonLiveDataProvider, currentImageTypeLiveDataProvider, tokenLiveDataProvider, perspeLiveDataProvider);
  }

  public static IMzScanPastImageViewModel proxyProvideImageViewModel(MzScanPrevScanModule instance,
      MzScanPastScanGsonLiveData pastScanGsonLiveData, MzScanCurrentImageTypeLiveData currentImageTypeLiveData,
      MZScanTokenLiveData tokenLiveData,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData) {
    // The proxy is public and static, so a caller already holding the four values can call the
    // module without going through the providers. The null check still applies and throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImageViewModel(pastScanGsonLiveData, currentImageTypeLiveData, tokenLiveData, perspectiveLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
