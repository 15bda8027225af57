/*
 * Assembles the confirm-button view model from nine dependencies. These are the selected-entry and
 * past-scan live data, the token live data, a compare-button repository, loading-screen and toast
 * live data, an InternetMode.Status, the disabled-controls live data and the current 3D model live
 * data. Construction happens in MZScanHistoryModule.provideConfirmButtonViewModel; this factory
 * keeps one Provider per dependency, and each get() resolves all nine and passes them to the
 * module through proxyProvideConfirmButtonViewModel. The repository parameter has the type that
 * MZScanHistoryModule_ProvideCompareButtonRepoFactory returns, and three of the live-data types
 * also feed the calendar-button factory.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanCompareButtonRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanConfirmButtonViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideConfirmButtonViewModelFactory implements Factory<IMzScanConfirmButtonViewModel> {
  /**
   * The target of every get() call; its provideConfirmButtonViewModel receives the resolved values
   * in the constructor's parameter order.
   */
  private final MZScanHistoryModule module;

  private final Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider;

  private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;

  private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

  /**
   * A repository of type IMzScanCompareButtonRepo, requested only when the view model is being
   * built.
   */
  private final Provider<IMzScanCompareButtonRepo> repoProvider;

  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  private final Provider<MzScanToastLiveData> toastLiveDataProvider;

  /**
   * Supplies an InternetMode.Status, read once per get() call at the moment the view model is
   * built.
   */
  private final Provider<InternetMode.Status> internetModeProvider;

  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  /**
   * The current 3D model live data, last in the argument list and therefore the last provider
   * resolved.
   */
  private final Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider;

  public MZScanHistoryModule_ProvideConfirmButtonViewModelFactory(MZScanHistoryModule module,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<IMzScanCompareButtonRepo> repoProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<InternetMode.Status> internetModeProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider) {
    this.module = module;
    this.selectedEntryGsonLiveDataProvider = selectedEntryGsonLiveDataProvider;
    this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
    this.tokenLiveDataProvider = tokenLiveDataProvider;
    this.repoProvider = repoProvider;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
    this.toastLiveDataProvider = toastLiveDataProvider;
    this.internetModeProvider = internetModeProvider;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
    this.modelLiveDataProvider = modelLiveDataProvider;
  }

  @Override
  public IMzScanConfirmButtonViewModel get() {
    // Passes the fields in declaration order, which is the order the static method expects; that
    // order also decides which provider is asked first.
    return provideInstance(module, selectedEntryGsonLiveDataProvider, pastScanGsonLiveDataProvider, tokenLiveDataProvider, repoProvider, loadingScreenLiveDataProvider, toastLiveDataProvider, internetModeProvider, disabledLiveDataProvider, modelLiveDataProvider);
  }

  public static IMzScanConfirmButtonViewModel provideInstance(MZScanHistoryModule module,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<IMzScanCompareButtonRepo> repoProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<InternetMode.Status> internetModeProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider) {
    // Java evaluates arguments left to right, so the providers are called from the selected-entry
    // live data through to the 3D model live data. If one throws, the later ones are not asked and
    // no view model is built.
    return proxyProvideConfirmButtonViewModel(module, selectedEntryGsonLiveDataProvider.get(), pastScanGsonLiveDataProvider.get(), tokenLiveDataProvider.get(), repoProvider.get(), loadingScreenLiveDataProvider.get(), toastLiveDataProvider.get(), internetModeProvider.get(), disabledLiveDataProvider.get(), modelLiveDataProvider.get());
  }

  public static MZScanHistoryModule_ProvideConfirmButtonViewModelFactory create(
      MZScanHistoryModule module,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<IMzScanCompareButtonRepo> repoProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<MzScanToastLiveData> toastLiveDataProvider,
      Provider<InternetMode.Status> internetModeProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider) {
    // Takes the nine providers without checking them; a null provider fails only later, when get()
    // calls it.
    return new MZScanHistoryModule_ProvideConfirmButtonViewModelFactory(module, selectedEntryGsonLiveDataProvider, pastScanGsonLiveDataProvider, tokenLiveDataProvider, repoProvider, loadingScreenLiveDataProvider, toastLiveDataProvider, internetModeProvider, disabledLiveDataProvider, modelLiveDataProvider);
  }

  public static IMzScanConfirmButtonViewModel proxyProvideConfirmButtonViewModel(
      MZScanHistoryModule instance,
      MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData,
      MzScanPastScanGsonLiveData pastScanGsonLiveData, MZScanTokenLiveData tokenLiveData,
      IMzScanCompareButtonRepo repo, LoadingScreenLiveData loadingScreenLiveData,
      MzScanToastLiveData toastLiveData, InternetMode.Status internetMode,
      MzScanControlsDisabledLiveData disabledLiveData,
      MzScanCurrent3dModelLiveData modelLiveData) {
    // Rejects a null view model from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConfirmButtonViewModel(selectedEntryGsonLiveData, pastScanGsonLiveData, tokenLiveData, repo, loadingScreenLiveData, toastLiveData, internetMode, disabledLiveData, modelLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
