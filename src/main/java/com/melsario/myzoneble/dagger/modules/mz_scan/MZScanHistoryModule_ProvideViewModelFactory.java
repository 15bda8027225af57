/*
 * Creates the scan history list view model for injection from nine dependencies, the history
 * repository and a set of LiveData holders, passed to the module's provideViewModel. get() hands
 * the stored providers to provideInstance. provideInstance resolves each one and passes the values
 * to proxyProvideViewModel, where the module builds the result and a null is refused. No result is
 * kept, so each get() resolves every provider and calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData;
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanHistoryListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideViewModelFactory implements Factory<IMZScanHistoryListViewModel> {
  private final MZScanHistoryModule module;

  /**
   * The UI list holder, the Gson model holder and the network error holder are requested as plain
   * MutableLiveData types. These three keys differ only in their type arguments:
   * List<MZScanHistoryUiModel>, ScansHistoryGsonModel and Integer.
   */
  private final Provider<MutableLiveData<List<MZScanHistoryUiModel>>> uiLiveDataProvider;

  private final Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider;

  private final Provider<MutableLiveData<Integer>> networkErrorLiveDataProvider;

  /**
   * The repository is resolved before the holders that follow it. If this provider is
   * MZScanHistoryModule_ProvideRepoFactory, it also resolves the stored-filenames and
   * selected-entry holders, so those types are requested more than once while one view model is
   * built.
   */
  private final Provider<IMZScanHistoryRepo> repoProvider;

  private final Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider;

  private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

  private final Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider;

  private final Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider;

  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  /**
   * The constructor only stores the module and the nine providers. No dependency is resolved and
   * no argument is null-checked.
   */
  public MZScanHistoryModule_ProvideViewModelFactory(MZScanHistoryModule module,
      Provider<MutableLiveData<List<MZScanHistoryUiModel>>> uiLiveDataProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider,
      Provider<MutableLiveData<Integer>> networkErrorLiveDataProvider,
      Provider<IMZScanHistoryRepo> repoProvider,
      Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    this.module = module;
    this.uiLiveDataProvider = uiLiveDataProvider;
    this.gsonLiveDataProvider = gsonLiveDataProvider;
    this.networkErrorLiveDataProvider = networkErrorLiveDataProvider;
    this.repoProvider = repoProvider;
    this.loadingHistoryLiveDataProvider = loadingHistoryLiveDataProvider;
    this.tokenLiveDataProvider = tokenLiveDataProvider;
    this.storedScanFilenamesLiveDataProvider = storedScanFilenamesLiveDataProvider;
    this.selectedEntryGsonLiveDataProvider = selectedEntryGsonLiveDataProvider;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
  }

  @Override
  public IMZScanHistoryListViewModel get() {
    // get() adds no logic of its own. The resolution lives in the static provideInstance, so it
    // can also be called with providers directly.
    return provideInstance(module, uiLiveDataProvider, gsonLiveDataProvider, networkErrorLiveDataProvider, repoProvider, loadingHistoryLiveDataProvider, tokenLiveDataProvider, storedScanFilenamesLiveDataProvider, selectedEntryGsonLiveDataProvider, disabledLiveDataProvider);
  }

  public static IMZScanHistoryListViewModel provideInstance(MZScanHistoryModule module,
      Provider<MutableLiveData<List<MZScanHistoryUiModel>>> uiLiveDataProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider,
      Provider<MutableLiveData<Integer>> networkErrorLiveDataProvider,
      Provider<IMZScanHistoryRepo> repoProvider,
      Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    // Java evaluates these arguments left to right, so providers are queried in parameter order,
    // from uiLiveDataProvider through disabledLiveDataProvider. An exception from one stops the
    // rest and skips the module call.
    return proxyProvideViewModel(module, uiLiveDataProvider.get(), gsonLiveDataProvider.get(), networkErrorLiveDataProvider.get(), repoProvider.get(), loadingHistoryLiveDataProvider.get(), tokenLiveDataProvider.get(), storedScanFilenamesLiveDataProvider.get(), selectedEntryGsonLiveDataProvider.get(), disabledLiveDataProvider.get());
  }

  public static MZScanHistoryModule_ProvideViewModelFactory create(MZScanHistoryModule module,
      Provider<MutableLiveData<List<MZScanHistoryUiModel>>> uiLiveDataProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider,
      Provider<MutableLiveData<Integer>> networkErrorLiveDataProvider,
      Provider<IMZScanHistoryRepo> repoProvider,
      Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider) {
    // create does the same as calling the constructor with these arguments, giving callers a
    // static way to obtain the factory.
    return new MZScanHistoryModule_ProvideViewModelFactory(module, uiLiveDataProvider, gsonLiveDataProvider, networkErrorLiveDataProvider, repoProvider, loadingHistoryLiveDataProvider, tokenLiveDataProvider, storedScanFilenamesLiveDataProvider, selectedEntryGsonLiveDataProvider, disabledLiveDataProvider);
  }

  public static IMZScanHistoryListViewModel proxyProvideViewModel(MZScanHistoryModule instance,
      MutableLiveData<List<MZScanHistoryUiModel>> uiLiveData,
      MutableLiveData<ScansHistoryGsonModel> gsonLiveData,
      MutableLiveData<Integer> networkErrorLiveData, IMZScanHistoryRepo repo,
      LoadingHistoryLiveData loadingHistoryLiveData, MZScanTokenLiveData tokenLiveData,
      MzScanStoredScanFilenamesLiveData storedScanFilenamesLiveData,
      MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData,
      MzScanControlsDisabledLiveData disabledLiveData) {
    // A null from provideViewModel becomes a NullPointerException with this message, so
    // IMZScanHistoryListViewModel references obtained through this path are never null.
    return Preconditions.checkNotNull(instance.provideViewModel(uiLiveData, gsonLiveData, networkErrorLiveData, repo, loadingHistoryLiveData, tokenLiveData, storedScanFilenamesLiveData, selectedEntryGsonLiveData, disabledLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
