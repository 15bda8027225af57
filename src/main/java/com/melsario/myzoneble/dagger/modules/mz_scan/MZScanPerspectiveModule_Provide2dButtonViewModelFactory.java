/*
 * Builds the IMZ2dButtonViewModel by resolving four dependencies and passing them to
 * MZScanPerspectiveModule.provide2dButtonViewModel. Those dependencies are the perspective live
 * data, the controls-disabled live data, the toast live data and an InternetMode.Status. get
 * delegates to provideInstance, which resolves every provider and hands the values to
 * proxyProvide2dButtonViewModel. The same perspective live data type is also requested by the
 * spinner presenter and 3d button factories. Whether they all receive one shared object depends on
 * how those providers are bound, not on this class.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ2dButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_Provide2dButtonViewModelFactory implements Factory<IMZ2dButtonViewModel> {
  /**
   * The module instance whose provide2dButtonViewModel method does the actual construction.
   */
  private final MZScanPerspectiveModule module;

  /**
   * Provider for the live data that carries the current MZScanPerspectiveType.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  private final Provider<MzScanToastLiveData> toastLiveDataProvider;

  /**
   * Provider for the connectivity status, resolved fresh on each get call like the others.
   */
  private final Provider<InternetMode.Status> internetModeProvider;

  public MZScanPerspectiveModule_Provide2dButtonViewModelFactory(MZScanPerspectiveModule module,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<InternetMode.Status> internetModeProvider) {
    this.module = module;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
    this.toastLiveDataProvider = toastLiveDataProvider;
    this.internetModeProvider = internetModeProvider;
  }

  @Override
  public IMZ2dButtonViewModel get() {
    // No caching happens here; every get call resolves all four providers and calls the module
    // method again.
    return provideInstance(module, perspectiveLiveDataProvider, disabledLiveDataProvider, toastLiveDataProvider, internetModeProvider);
  }

  public static IMZ2dButtonViewModel provideInstance(MZScanPerspectiveModule module,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<InternetMode.Status> internetModeProvider) {
    // The argument order must match the parameter order of proxyProvide2dButtonViewModel and
    // provide2dButtonViewModel. Because each argument has a different type, a reordering would
    // fail to compile rather than silently swap values.
    return proxyProvide2dButtonViewModel(module, perspectiveLiveDataProvider.get(), disabledLiveDataProvider.get(), toastLiveDataProvider.get(), internetModeProvider.get());
  }

  public static MZScanPerspectiveModule_Provide2dButtonViewModelFactory create(
      MZScanPerspectiveModule module,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<InternetMode.Status> internetModeProvider) {
    // Equivalent to calling the constructor; it gives callers a static entry point that matches
    // the other factories.
    return new MZScanPerspectiveModule_Provide2dButtonViewModelFactory(module, perspectiveLiveDataProvider, disabledLiveDataProvider, toastLiveDataProvider, internetModeProvider);
  }

  public static IMZ2dButtonViewModel proxyProvide2dButtonViewModel(MZScanPerspectiveModule instance,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData,
      MzScanControlsDisabledLiveData disabledLiveData,
      MzScanToastLiveData toastLiveData,
      InternetMode.Status internetMode) {
    // A null view model from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide2dButtonViewModel(perspectiveLiveData, disabledLiveData, toastLiveData, internetMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
