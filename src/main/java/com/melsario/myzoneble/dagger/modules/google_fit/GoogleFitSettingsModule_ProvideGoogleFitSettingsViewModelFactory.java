/*
 * Supplies IGoogleFitSettingsViewModel instances by gathering six collaborators and passing them
 * to GoogleFitSettingsModule.provideGoogleFitSettingsViewModel. The six are the Google Fit
 * manager, the enabled and auth-error live data, the workout updater, the store and the body
 * metric updater. get() hands the stored providers to provideInstance, which resolves each in
 * turn. proxyProvideGoogleFitSettingsViewModel then invokes the module and throws a
 * NullPointerException on null. Every collaborator comes through a provider, so whether the view
 * model shares instances with other consumers is decided by those bindings, not here.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.features.google_fit.data.GoogleFitAuthErrorLiveData;
import com.melsario.myzoneble.features.google_fit.data.GoogleFitEnabledLiveData;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater;
import com.melsario.myzoneble.features.google_fit.view_models.IGoogleFitSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleFitSettingsModule_ProvideGoogleFitSettingsViewModelFactory implements Factory<IGoogleFitSettingsViewModel> {
  private final GoogleFitSettingsModule module;

  private final Provider<IGoogleFitManager> managerProvider;

  /**
   * Yields the live data that the view model receives as enabledLiveData.
   */
  private final Provider<GoogleFitEnabledLiveData> enabledLiveDataProvider;

  /**
   * Yields the auth error live data that the view model receives as errorData.
   */
  private final Provider<GoogleFitAuthErrorLiveData> errorDataProvider;

  private final Provider<IGoogleFitWorkoutUpdater> workoutUpdaterProvider;

  private final Provider<IGoogleFitStore> fitStoreProvider;

  private final Provider<IGoogleFitBodyMetricUpdater> bodyMetricUpdaterProvider;

  public GoogleFitSettingsModule_ProvideGoogleFitSettingsViewModelFactory(
      GoogleFitSettingsModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<GoogleFitEnabledLiveData> enabledLiveDataProvider,
      Provider<GoogleFitAuthErrorLiveData> errorDataProvider,
      Provider<IGoogleFitWorkoutUpdater> workoutUpdaterProvider,
      Provider<IGoogleFitStore> fitStoreProvider,
      Provider<IGoogleFitBodyMetricUpdater> bodyMetricUpdaterProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.enabledLiveDataProvider = enabledLiveDataProvider;
    this.errorDataProvider = errorDataProvider;
    this.workoutUpdaterProvider = workoutUpdaterProvider;
    this.fitStoreProvider = fitStoreProvider;
    this.bodyMetricUpdaterProvider = bodyMetricUpdaterProvider;
  }

  @Override
  public IGoogleFitSettingsViewModel get() {
    return provideInstance(module, managerProvider, enabledLiveDataProvider, errorDataProvider, workoutUpdaterProvider, fitStoreProvider, bodyMetricUpdaterProvider);
  }

  public static IGoogleFitSettingsViewModel provideInstance(
      GoogleFitSettingsModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<GoogleFitEnabledLiveData> enabledLiveDataProvider,
      Provider<GoogleFitAuthErrorLiveData> errorDataProvider,
      Provider<IGoogleFitWorkoutUpdater> workoutUpdaterProvider,
      Provider<IGoogleFitStore> fitStoreProvider,
      Provider<IGoogleFitBodyMetricUpdater> bodyMetricUpdaterProvider) {
    // Providers are queried left to right, from the manager through to the body metric updater. If
    // any provider throws, the ones after it are never asked and the module is not called.
    return proxyProvideGoogleFitSettingsViewModel(module, managerProvider.get(), enabledLiveDataProvider.get(), errorDataProvider.get(), workoutUpdaterProvider.get(), fitStoreProvider.get(), bodyMetricUpdaterProvider.get());
  }

  public static GoogleFitSettingsModule_ProvideGoogleFitSettingsViewModelFactory create(
      GoogleFitSettingsModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<GoogleFitEnabledLiveData> enabledLiveDataProvider,
      Provider<GoogleFitAuthErrorLiveData> errorDataProvider,
      Provider<IGoogleFitWorkoutUpdater> workoutUpdaterProvider,
      Provider<IGoogleFitStore> fitStoreProvider,
      Provider<IGoogleFitBodyMetricUpdater> bodyMetricUpdaterProvider) {
    // Equivalent to the public constructor. It only stores the six providers and the module and
    // resolves nothing until get() runs.
    return new GoogleFitSettingsModule_ProvideGoogleFitSettingsViewModelFactory(module, managerProvider, enabledLiveDataProvider, errorDataProvider, workoutUpdaterProvider, fitStoreProvider, bodyMetricUpdaterProvider);
  }

  public static IGoogleFitSettingsViewModel proxyProvideGoogleFitSettingsViewModel(
      GoogleFitSettingsModule instance, IGoogleFitManager manager,
      GoogleFitEnabledLiveData enabledLiveData, GoogleFitAuthErrorLiveData errorData,
      IGoogleFitWorkoutUpdater workoutUpdater, IGoogleFitStore fitStore,
      IGoogleFitBodyMetricUpdater bodyMetricUpdater) {
    // Throws a NullPointerException with this message when the module returns null; otherwise it
    // returns the module's view model unchanged.
    return Preconditions.checkNotNull(instance.provideGoogleFitSettingsViewModel(manager, enabledLiveData, errorData, workoutUpdater, fitStore, bodyMetricUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
