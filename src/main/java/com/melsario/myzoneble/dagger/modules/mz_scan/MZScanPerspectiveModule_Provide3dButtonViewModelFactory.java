/*
 * Builds the IMZ3dButtonViewModel, the factory with the widest set of inputs in this package.
 * Seven values are resolved on each get and passed to
 * MZScanPerspectiveModule.provide3dButtonViewModel. These are the internet status, the toast live
 * data, the perspective live data, the 3d alert live data, the data-confirmed live data, a 3d
 * confirmation loader and the controls-disabled live data. get calls provideInstance, which
 * resolves every provider and forwards the values to proxyProvide3dButtonViewModel, where the
 * module method is invoked and its result null-checked. The alert live data and the data-confirmed
 * live data are also inputs to the 3d alert view model factory. The loader comes from the type
 * MZScanPerspectiveModule_Provide3dDataLoaderFactory produces.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationLoader;
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ3dButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_Provide3dButtonViewModelFactory implements Factory<IMZ3dButtonViewModel> {
  /**
   * The module whose provide3dButtonViewModel method actually creates the view model.
   */
  private final MZScanPerspectiveModule module;

  /**
   * The parameter order here differs from the 2d button factory. Each factory follows the
   * signature of its own module method, so the two lists are not meant to line up.
   */
  private final Provider<InternetMode.Status> internetModeProvider;

  private final Provider<MzScanToastLiveData> toastLiveDataProvider;

  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  private final Provider<MzScan3dAlertLiveData> alertLiveDataProvider;

  private final Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider;

  /**
   * Provider for the object that reads the stored 3d confirmation, which is paired with the saver
   * used by the alert view model.
   */
  private final Provider<IMzScan3dConfirationLoader> loaderProvider;

  /**
   * Listed last to match the last parameter of provide3dButtonViewModel.
   */
  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  public MZScanPerspectiveModule_Provide3dButtonViewModelFactory(MZScanPerspectiveModule module,
      Provider<InternetMode.Status> internetModeProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScan3dAlertLiveData> alertLiveDataProvider,
      Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider,
      Provider<IMzScan3dConfirationLoader> loaderProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    this.module = module;
    this.internetModeProvider = internetModeProvider;
    this.toastLiveDataProvider = toastLiveDataProvider;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
    this.alertLiveDataProvider = alertLiveDataProvider;
    this.confirmedLiveDataProvider = confirmedLiveDataProvider;
    this.loaderProvider = loaderProvider;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
  }

  @Override
  public IMZ3dButtonViewModel get() {
    // Passes the stored providers unresolved; resolution happens inside provideInstance so that
    // the static path and the instance path share one code route.
    return provideInstance(module, internetModeProvider, toastLiveDataProvider, perspectiveLiveDataProvider, alertLiveDataProvider, confirmedLiveDataProvider, loaderProvider, disabledLiveDataProvider);
  }

  public static IMZ3dButtonViewModel provideInstance(MZScanPerspectiveModule module,
      Provider<InternetMode.Status> internetModeProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScan3dAlertLiveData> alertLiveDataProvider,
      Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider,
      Provider<IMzScan3dConfirationLoader> loaderProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    // All seven providers are resolved in parameter order on every call, and no result is kept
    // between calls. Two live data instances built on separate calls are therefore the same object
    // only if their providers return the same object.
    return proxyProvide3dButtonViewModel(module, internetModeProvider.get(), toastLiveDataProvider.get(), perspectiveLiveDataProvider.get(), alertLiveDataProvider.get(), confirmedLiveDataProvider.get(), loaderProvider.get(), disabledLiveDataProvider.get());
  }

  public static MZScanPerspectiveModule_Provide3dButtonViewModelFactory create(
      MZScanPerspectiveModule module, Provider<InternetMode.Status> internetModeProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MzScan3dAlertLiveData> alertLiveDataProvider,
      Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider,
      Provider<IMzScan3dConfirationLoader> loaderProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    // Static counterpart to the constructor, taking the providers in the same order.
    return new MZScanPerspectiveModule_Provide3dButtonViewModelFactory(module, internetModeProvider, toastLiveDataProvider, perspectiveLiveDataProvider, alertLiveDataProvider, confirmedLiveDataProvider, loaderProvider, disabledLiveDataProvider);
  }

  public static IMZ3dButtonViewModel proxyProvide3dButtonViewModel(MZScanPerspectiveModule instance,
      InternetMode.Status internetMode, MzScanToastLiveData toastLiveData,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData,
      MzScan3dAlertLiveData alertLiveData, MZDataConfirmedLiveData confirmedLiveData,
      IMzScan3dConfirationLoader loader, MzScanControlsDisabledLiveData disabledLiveData) {
    // The module method must not return null; if it does, this throws a NullPointerException
    // carrying the given message.
    return Preconditions.checkNotNull(instance.provide3dButtonViewModel(internetMode, toastLiveData, perspectiveLiveData, alertLiveData, confirmedLiveData, loader, disabledLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
