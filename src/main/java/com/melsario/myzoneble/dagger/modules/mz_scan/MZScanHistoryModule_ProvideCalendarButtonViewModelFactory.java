/*
 * Builds the calendar-button view model by handing three scan live-data objects to
 * MZScanHistoryModule.provideCalendarButtonViewModel. A caller gets the factory from create or
 * from the constructor. Each get() resolves the three providers, passes the values through
 * proxyProvideCalendarButtonViewModel and returns the module's result. Nothing is cached here, so
 * every get() reaches the module method again and asks each provider for a value again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCalendarButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideCalendarButtonViewModelFactory implements Factory<IMzScanCalendarButtonViewModel> {
  /**
   * The module whose provideCalendarButtonViewModel does the actual construction; this factory
   * only forwards arguments to it.
   */
  private final MZScanHistoryModule module;

  /**
   * Held as a Provider rather than a value, so the live data is fetched only when get() runs, not
   * when the factory is built.
   */
  private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;

  private final Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider;

  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  public MZScanHistoryModule_ProvideCalendarButtonViewModelFactory(MZScanHistoryModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    this.module = module;
    this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
    this.selectedEntryGsonLiveDataProvider = selectedEntryGsonLiveDataProvider;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
  }

  @Override
  public IMzScanCalendarButtonViewModel get() {
    // Delegates to the static form, so code that already holds the providers can build the view
    // model without a factory instance.
    return provideInstance(module, pastScanGsonLiveDataProvider, selectedEntryGsonLiveDataProvider, disabledLiveDataProvider);
  }

  public static IMzScanCalendarButtonViewModel provideInstance(MZScanHistoryModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    // The providers are asked in argument order: past-scan, then selected-entry, then
    // disabled-controls live data.
    return proxyProvideCalendarButtonViewModel(module, pastScanGsonLiveDataProvider.get(), selectedEntryGsonLiveDataProvider.get(), disabledLiveDataProvider.get());
  }

  public static MZScanHistoryModule_ProvideCalendarButtonViewModelFactory create(
      MZScanHistoryModule module, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    // Stores the references as given; no null check happens until get() is called.
    return new MZScanHistoryModule_ProvideCalendarButtonViewModelFactory(module, pastScanGsonLiveDataProvider, selectedEntryGsonLiveDataProvider, disabledLiveDataProvider);
  }

  public static IMzScanCalendarButtonViewModel proxyProvideCalendarButtonViewModel(
      MZScanHistoryModule instance, MzScanPastScanGsonLiveData pastScanGsonLiveData,
      MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData,
      MzScanControlsDisabledLiveData disabledLiveData) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideCalendarButtonViewModel(pastScanGsonLiveData, selectedEntryGsonLiveData, disabledLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
