/*
 * Builds the scan history repository for injection by resolving seven dependencies from their
 * providers and passing them to the module's provideRepo method. get() forwards the stored
 * providers to provideInstance. provideInstance calls each provider's get() and hands the values
 * to proxyProvideRepo, which calls the module and refuses a null repository. The factory keeps no
 * instance of its own, so each get() resolves every provider again and asks the module for a new
 * result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanStoredModelsRetreiver;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMZScansHistoryFetcher;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanDeleter;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData;
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideRepoFactory implements Factory<IMZScanHistoryRepo> {
  private final MZScanHistoryModule module;

  /**
   * Providers are stored instead of their values, so nothing is resolved when the factory is
   * built. Each provider is read only inside provideInstance.
   */
  private final Provider<MzScanStoredModelsRetreiver> retreiverProvider;

  private final Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider;

  private final Provider<IMZScansHistoryFetcher> fetcherProvider;

  /**
   * This holder is requested by its full generic type MutableLiveData<ScansHistoryGsonModel>
   * rather than by a dedicated subclass, so its provider is matched on that parameterised type.
   */
  private final Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider;

  private final Provider<MzScanErrorLiveData> errorLiveDataProvider;

  private final Provider<IMzScanDeleter> scanDeleterProvider;

  private final Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider;

  /**
   * Every argument is stored as given, with no null check. A null module or provider only shows up
   * as a NullPointerException once get() runs.
   */
  public MZScanHistoryModule_ProvideRepoFactory(MZScanHistoryModule module,
      Provider<MzScanStoredModelsRetreiver> retreiverProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<IMZScansHistoryFetcher> fetcherProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider,
      Provider<MzScanErrorLiveData> errorLiveDataProvider,
      Provider<IMzScanDeleter> scanDeleterProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider) {
    this.module = module;
    this.retreiverProvider = retreiverProvider;
    this.storedScanFilenamesLiveDataProvider = storedScanFilenamesLiveDataProvider;
    this.fetcherProvider = fetcherProvider;
    this.gsonLiveDataProvider = gsonLiveDataProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.scanDeleterProvider = scanDeleterProvider;
    this.selectedEntryGsonLiveDataProvider = selectedEntryGsonLiveDataProvider;
  }

  @Override
  public IMZScanHistoryRepo get() {
    return provideInstance(module, retreiverProvider, storedScanFilenamesLiveDataProvider, fetcherProvider, gsonLiveDataProvider, errorLiveDataProvider, scanDeleterProvider, selectedEntryGsonLiveDataProvider);
  }

  public static IMZScanHistoryRepo provideInstance(MZScanHistoryModule module,
      Provider<MzScanStoredModelsRetreiver> retreiverProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<IMZScansHistoryFetcher> fetcherProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider,
      Provider<MzScanErrorLiveData> errorLiveDataProvider,
      Provider<IMzScanDeleter> scanDeleterProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in the same
    // order as provideRepo's parameters. If one throws, the later providers are not queried and
    // provideRepo is not called.
    return proxyProvideRepo(module, retreiverProvider.get(), storedScanFilenamesLiveDataProvider.get(), fetcherProvider.get(), gsonLiveDataProvider.get(), errorLiveDataProvider.get(), scanDeleterProvider.get(), selectedEntryGsonLiveDataProvider.get());
  }

  /**
   * Static entry point that wraps the module and providers without resolving any of them. It does
   * the same as calling the constructor.
   */
  public static MZScanHistoryModule_ProvideRepoFactory create(MZScanHistoryModule module,
      Provider<MzScanStoredModelsRetreiver> retreiverProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<IMZScansHistoryFetcher> fetcherProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider,
      Provider<MzScanErrorLiveData> errorLiveDataProvider,
      Provider<IMzScanDeleter> scanDeleterProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider) {
    return new MZScanHistoryModule_ProvideRepoFactory(module, retreiverProvider, storedScanFilenamesLiveDataProvider, fetcherProvider, gsonLiveDataProvider, errorLiveDataProvider, scanDeleterProvider, selectedEntryGsonLiveDataProvider);
  }

  public static IMZScanHistoryRepo proxyProvideRepo(MZScanHistoryModule instance,
      MzScanStoredModelsRetreiver retreiver,
      MzScanStoredScanFilenamesLiveData storedScanFilenamesLiveData,
      IMZScansHistoryFetcher fetcher,
      MutableLiveData<ScansHistoryGsonModel> gsonLiveData, MzScanErrorLiveData errorLiveData,
      IMzScanDeleter scanDeleter, MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData) {
    // The module's result passes through checkNotNull, which throws NullPointerException with this
    // message instead of handing a null repository to callers.
    return Preconditions.checkNotNull(instance.provideRepo(retreiver, storedScanFilenamesLiveData, fetcher, gsonLiveData, errorLiveData, scanDeleter, selectedEntryGsonLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
