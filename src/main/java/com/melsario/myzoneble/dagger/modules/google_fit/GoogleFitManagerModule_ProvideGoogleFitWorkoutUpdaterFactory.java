/*
 * Supplies IGoogleFitWorkoutUpdater instances by gathering five collaborators and passing them to
 * GoogleFitManagerModule.provideGoogleFitWorkoutUpdater. The five are the Google Fit manager, the
 * move chart repository, the Google Fit Retrofit service, an observable of Profile and the shared
 * preferences API. get() forwards the stored providers to provideInstance, which resolves each one
 * and calls proxyProvideGoogleFitWorkoutUpdater. That method turns a null module result into a
 * NullPointerException. Nothing is cached, so each get() resolves all five providers and calls the
 * module once.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.example.observable.Observable;
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.network.GoogleFitRetrofitService;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleFitManagerModule_ProvideGoogleFitWorkoutUpdaterFactory implements Factory<IGoogleFitWorkoutUpdater> {
  private final GoogleFitManagerModule module;

  private final Provider<IGoogleFitManager> managerProvider;

  private final Provider<IMoveChartRepository> chartRepositoryProvider;

  private final Provider<GoogleFitRetrofitService> retrofitServiceProvider;

  /**
   * Yields the Observable<Profile> object itself, not a single Profile value, so the module
   * receives the stream.
   */
  private final Provider<Observable<Profile>> profileProvider;

  private final Provider<ISharedPreferencesApi> prefsApiProvider;

  public GoogleFitManagerModule_ProvideGoogleFitWorkoutUpdaterFactory(
      GoogleFitManagerModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<IMoveChartRepository> chartRepositoryProvider,
      Provider<GoogleFitRetrofitService> retrofitServiceProvider,
      Provider<Observable<Profile>> profileProvider,
      Provider<ISharedPreferencesApi> prefsApiProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.profileProvider = profileProvider;
    this.prefsApiProvider = prefsApiProvider;
  }

  @Override
  public IGoogleFitWorkoutUpdater get() {
    return provideInstance(module, managerProvider, chartRepositoryProvider, retrofitServiceProvider, profileProvider, prefsApiProvider);
  }

  public static IGoogleFitWorkoutUpdater provideInstance(
      GoogleFitManagerModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<IMoveChartRepository> chartRepositoryProvider,
      Provider<GoogleFitRetrofitService> retrofitServiceProvider,
      Provider<Observable<Profile>> profileProvider,
      Provider<ISharedPreferencesApi> prefsApiProvider) {
    // Providers are resolved in argument order, manager first and preferences last. An exception
    // from one provider means the later ones are never queried and the module is not called.
    return proxyProvideGoogleFitWorkoutUpdater(module, managerProvider.get(), chartRepositoryProvider.get(), retrofitServiceProvider.get(), profileProvider.get(), prefsApiProvider.get());
  }

  public static GoogleFitManagerModule_ProvideGoogleFitWorkoutUpdaterFactory create(
      GoogleFitManagerModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<IMoveChartRepository> chartRepositoryProvider,
      Provider<GoogleFitRetrofitService> retrofitServiceProvider,
      Provider<Observable<Profile>> profileProvider,
      Provider<ISharedPreferencesApi> prefsApiProvider) {
    // Equivalent to the public constructor. It only stores the providers and resolves none of them
    // until get() runs.
    return new GoogleFitManagerModule_ProvideGoogleFitWorkoutUpdaterFactory(module, managerProvider, chartRepositoryProvider, retrofitServiceProvider, profileProvider, prefsApiProvider);
  }

  public static IGoogleFitWorkoutUpdater proxyProvideGoogleFitWorkoutUpdater(
      GoogleFitManagerModule instance, IGoogleFitManager manager,
      IMoveChartRepository chartRepository, GoogleFitRetrofitService retrofitService,
      Observable<Profile> profile, ISharedPreferencesApi prefsApi) {
    // Throws a NullPointerException with this message when the module returns null; otherwise it
    // returns the module's updater unchanged.
    return Preconditions.checkNotNull(instance.provideGoogleFitWorkoutUpdater(manager, chartRepository, retrofitService, profile, prefsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
