/*
 * Builds the IMzScanDialogBuilder3dViewModel from a 3d confirmation saver, the 3d alert live data
 * and the data-confirmed live data, via MZScanPerspectiveModule.provide3dAlertViewModel. get calls
 * provideInstance, which resolves each provider once and passes the results to
 * proxyProvide3dAlertViewModel. The saver type is the one produced by
 * MZScanPerspectiveModule_Provide3dDataSaverFactory, and the confirmed live data type is the one
 * produced by MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationSaver;
import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanDialogBuilder3dViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_Provide3dAlertViewModelFactory implements Factory<IMzScanDialogBuilder3dViewModel> {
  private final MZScanPerspectiveModule module;

  /**
   * Provider for the object that persists the 3d confirmation.
   */
  private final Provider<IMzScan3dConfirationSaver> saverProvider;

  private final Provider<MzScan3dAlertLiveData> liveDataProvider;

  /**
   * Provider for the live data that the 3d button view model factory also requests.
   */
  private final Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider;

  public MZScanPerspectiveModule_Provide3dAlertViewModelFactory(MZScanPerspectiveModule module,
      Provider<IMzScan3dConfirationSaver> saverProvider,
      Provider<MzScan3dAlertLiveData> liveDataProvider,
      Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider) {
    this.module = module;
    this.saverProvider = saverProvider;
    this.liveDataProvider = liveDataProvider;
    this.confirmedLiveDataProvider = confirmedLiveDataProvider;
  }

  @Override
  public IMzScanDialogBuilder3dViewModel get() {
    return provideInstance(module, saverProvider, liveDataProvider, confirmedLiveDataProvider);
  }

  public static IMzScanDialogBuilder3dViewModel provideInstance(MZScanPerspectiveModule module,
      Provider<IMzScan3dConfirationSaver> saverProvider,
      Provider<MzScan3dAlertLiveData> liveDataProvider,
      Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider) {
    // Resolution order is saver, alert live data, then confirmed live data, which matters only if
    // a provider has side effects when it is first resolved.
    return proxyProvide3dAlertViewModel(module, saverProvider.get(), liveDataProvider.get(), confirmedLiveDataProvider.get());
  }

  public static MZScanPerspectiveModule_Provide3dAlertViewModelFactory create(
      MZScanPerspectiveModule module, Provider<IMzScan3dConfirationSaver> saverProvider,
      Provider<MzScan3dAlertLiveData> liveDataProvider,
      Provider<MZDataConfirmedLiveData> confirmedLiveDataProvider) {
    return new MZScanPerspectiveModule_Provide3dAlertViewModelFactory(module, saverProvider, liveDataProvider, confirmedLiveDataProvider);
  }

  public static IMzScanDialogBuilder3dViewModel proxyProvide3dAlertViewModel(
      MZScanPerspectiveModule instance, IMzScan3dConfirationSaver saver, MzScan3dAlertLiveData liveData,
      MZDataConfirmedLiveData confirmedLiveData) {
    // Rejects a null from provide3dAlertViewModel with a NullPointerException, so the dialog view
    // model handed out is never null.
    return Preconditions.checkNotNull(instance.provide3dAlertViewModel(saver, liveData, confirmedLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
