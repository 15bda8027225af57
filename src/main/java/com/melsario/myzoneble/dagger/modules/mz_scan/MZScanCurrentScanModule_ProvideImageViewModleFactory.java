/*
 * Assembles IMzScanCurrentImagesViewModel from seven inputs: the current scan Gson live data, the
 * current image path, the current image type, the token, a MutableLiveData of
 * MZScanPerspectiveType, the selected history entry and the past scan data. get() resolves each
 * Provider in that order and hands the values to the module's provideImageViewModle, whose result
 * must be non-null. Several of these types are also inputs of the other factories in this package.
 * The scan Gson live data feeds the repo factory, and the token, selected-entry and past-scan live
 * data feed the data holder view model factory.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImagePathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentImagesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanCurrentScanModule_ProvideImageViewModleFactory implements Factory<IMzScanCurrentImagesViewModel> {
  private final MZScanCurrentScanModule module;

  /**
   * The same MzScanCurrentScanGsonLiveData type is passed to the repo factory, which lets the repo
   * and this view model work with one scan object when that binding yields a shared instance.
   */
  private final Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider;

  /**
   * Image path and image type each have their own factory in this package,
   * provideCurrenImagePathLiveData and provideCurrentScanImageLiveData, and neither needs any
   * input but the module.
   */
  private final Provider<MzScanCurrentImagePathLiveData> currentImagePathLiveDataProvider;

  private final Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider;

  private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

  /**
   * Perspective is bound as a generic MutableLiveData<MZScanPerspectiveType>, so it is keyed by
   * that full parameterized type.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  /**
   * Named selectedProvider here, but its value is passed on as the module's selectedEntryLiveData
   * argument.
   */
  private final Provider<MzScanSelectedEntryGsonLiveData> selectedProvider;

  private final Provider<MzScanPastScanGsonLiveData> pastScanDataProvider;

  /**
   * Stores the eight references without checks. Nothing is resolved until get() is called.
   */
  public MZScanCurrentScanModule_ProvideImageViewModleFactory(MZScanCurrentScanModule module,
      Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider,
      Provider<MzScanCurrentImagePathLiveData> currentImagePathLiveDataProvider,
      Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanDataProvider) {
    this.module = module;
    this.currentScanGsonLiveDataProvider = currentScanGsonLiveDataProvider;
    this.currentImagePathLiveDataProvider = currentImagePathLiveDataProvider;
    this.currentImageTypeLiveDataProvider = currentImageTypeLiveDataProvider;
    this.tokenLiveDataProvider = tokenLiveDataProvider;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
    this.selectedProvider = selectedProvider;
    this.pastScanDataProvider = pastScanDataProvider;
  }

  @Override
  public IMzScanCurrentImagesViewModel get() {
    return provideInstance(module, currentScanGsonLiveDataProvider, currentImagePathLiveDataProvider, currentImageTypeLiveDataProvider, tokenLiveDataProvider, perspectiveLiveDataProvider, selectedProvider, pastScanDataProvider);
  }

  public static IMzScanCurrentImagesViewModel provideInstance(MZScanCurrentScanModule module,
      Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider,
      Provider<MzScanCurrentImagePathLiveData> currentImagePathLiveDataProvider,
      Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanDataProvider) {
    // The seven get() calls run left to right, so a provider that throws stops the ones after it
    // and the module method is never called. The resolved values are not kept, so the next get()
    // resolves them all again.
    return proxyProvideImageViewModle(module, currentScanGsonLiveDataProvider.get(), currentImagePathLiveDataProvider.get(), currentImageTypeLiveDataProvider.get(), tokenLiveDataProvider.get(), perspectiveLiveDataProvider.get(), selectedProvider.get(), pastScanDataProvider.get());
  }

  public static MZScanCurrentScanModule_ProvideImageViewModleFactory create(
      MZScanCurrentScanModule module,
      Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider,
      Provider<MzScanCurrentImagePathLiveData> currentImagePathLiveDataProvider,
      Provider<MzScanCurrentImageTypeLiveData> currentImageTypeLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanDataProvider) {
    return new MZScanCurrentScanModule_ProvideImageViewModleFactory(module, currentScanGsonLiveDataProvider, currentImagePathLiveDataProvider, currentImageTypeLiveDataProvider, tokenLiveDataProvider, perspectiveLiveDataProvider, selectedProvider, pastScanDataProvider);
  }

  public static IMzScanCurrentImagesViewModel proxyProvideImageViewModle(
      MZScanCurrentScanModule instance, MzScanCurrentScanGsonLiveData currentScanGsonLiveData,
      MzScanCurrentImagePathLiveData currentImagePathLiveData,
      MzScanCurrentImageTypeLiveData currentImageTypeLiveData,
      MZScanTokenLiveData tokenLiveData,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData,
      MzScanSelectedEntryGsonLiveData selectedEntryLiveData,
      MzScanPastScanGsonLiveData pastScanData) {
    // The seven values reach the module in parameter order. A null return throws a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideImageViewModle(currentScanGsonLiveData, currentImagePathLiveData, currentImageTypeLiveData, tokenLiveData, perspectiveLiveData, selectedEntryLiveData, pastScanData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
