/*
 * Wraps ActivitiesModule.provideActivitiesViewModel as a Factory. get() hands its stored module
 * and four providers to provideInstance, which resolves each provider and passes the values to
 * proxyProvideActivitiesViewModel. That last method calls the module and throws
 * NullPointerException if it returns null. create builds the same factory as the constructor, and
 * the static methods can be called without an instance.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.activities.IActivitiesViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IActivitiesViewModel from ActivitiesModule.provideActivitiesViewModel; each get() asks
 * the providers again and keeps nothing.
 */
public final class ActivitiesModule_ProvideActivitiesViewModelFactory
    implements Factory<IActivitiesViewModel> {
  private final ActivitiesModule module;

  private final Provider<ISettingsPreferencesRepository> repositoryProvider;

  private final Provider<BiometricsProvider> biometricsProviderProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Whether several view models share one ZoneMatchLiveData depends on how this provider is
   * scoped, not on this class.
   */
  private final Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider;

  public ActivitiesModule_ProvideActivitiesViewModelFactory(ActivitiesModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<BiometricsProvider> biometricsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.biometricsProviderProvider = biometricsProviderProvider;
    this.schedulerProvider = schedulerProvider;
    this.runningZoneMatchLiveDataProvider = runningZoneMatchLiveDataProvider;
  }

  /**
   * There is no synchronisation, so concurrent calls each reach the module on their own.
   */
  @Override
  public IActivitiesViewModel get() {
    return provideInstance(module, repositoryProvider, biometricsProviderProvider, schedulerProvider, runningZoneMatchLiveDataProvider);
  }

  public static IActivitiesViewModel provideInstance(ActivitiesModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<BiometricsProvider> biometricsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    // Providers are resolved left to right in parameter order, once each per call, so a failure in
    // any of them surfaces before the module is asked.
    return proxyProvideActivitiesViewModel(module, repositoryProvider.get(), biometricsProviderProvider.get(), schedulerProvider.get(), runningZoneMatchLiveDataProvider.get());
  }

  public static ActivitiesModule_ProvideActivitiesViewModelFactory create(ActivitiesModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<BiometricsProvider> biometricsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    // Builds the same object as the constructor; none of the arguments are null-checked here.
    return new ActivitiesModule_ProvideActivitiesViewModelFactory(module, repositoryProvider, biometricsProviderProvider, schedulerProvider, runningZoneMatchLiveDataProvider);
  }

  public static IActivitiesViewModel proxyProvideActivitiesViewModel(ActivitiesModule instance,
      ISettingsPreferencesRepository repository,
      BiometricsProvider biometricsProvider,
      RxSchedulerProvider scheduler,
      ZoneMatchLiveData runningZoneMatchLiveData) {
    // checkNotNull returns its argument unchanged when it is not null, so the module's view model
    // is returned as is.
    return Preconditions.checkNotNull(instance.provideActivitiesViewModel(repository, biometricsProvider, scheduler, runningZoneMatchLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
