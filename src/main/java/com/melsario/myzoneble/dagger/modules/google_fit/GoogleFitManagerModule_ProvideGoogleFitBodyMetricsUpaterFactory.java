/*
 * Supplies IGoogleFitBodyMetricUpdater instances by calling
 * GoogleFitManagerModule.provideGoogleFitBodyMetricsUpater with a Google Fit manager and a shared
 * preferences API taken from their providers. get() goes through provideInstance, which resolves
 * the manager before the preferences API. It then calls proxyProvideGoogleFitBodyMetricsUpater,
 * which turns a null module result into a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleFitManagerModule_ProvideGoogleFitBodyMetricsUpaterFactory implements Factory<IGoogleFitBodyMetricUpdater> {
  private final GoogleFitManagerModule module;

  /**
   * Resolved again on every get(). Whether it returns a shared manager depends on how that
   * provider is bound, not on this class.
   */
  private final Provider<IGoogleFitManager> managerProvider;

  private final Provider<ISharedPreferencesApi> prefsApiProvider;

  public GoogleFitManagerModule_ProvideGoogleFitBodyMetricsUpaterFactory(
      GoogleFitManagerModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<ISharedPreferencesApi> prefsApiProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.prefsApiProvider = prefsApiProvider;
  }

  @Override
  public IGoogleFitBodyMetricUpdater get() {
    return provideInstance(module, managerProvider, prefsApiProvider);
  }

  public static IGoogleFitBodyMetricUpdater provideInstance(
      GoogleFitManagerModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<ISharedPreferencesApi> prefsApiProvider) {
    // The manager is obtained before the preferences API. If the manager provider throws, the
    // preferences provider is never queried.
    return proxyProvideGoogleFitBodyMetricsUpater(module, managerProvider.get(), prefsApiProvider.get());
  }

  public static GoogleFitManagerModule_ProvideGoogleFitBodyMetricsUpaterFactory create(
      GoogleFitManagerModule module,
      Provider<IGoogleFitManager> managerProvider,
      Provider<ISharedPreferencesApi> prefsApiProvider) {
    return new GoogleFitManagerModule_ProvideGoogleFitBodyMetricsUpaterFactory(module, managerProvider, prefsApiProvider);
  }

  public static IGoogleFitBodyMetricUpdater proxyProvideGoogleFitBodyMetricsUpater(
      GoogleFitManagerModule instance, IGoogleFitManager manager,
      ISharedPreferencesApi prefsApi) {
    // A null from the module fails here, at construction time, rather than later where the updater
    // is used.
    return Preconditions.checkNotNull(instance.provideGoogleFitBodyMetricsUpater(manager, prefsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
