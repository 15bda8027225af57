/*
 * Turns AnalyticsModule.provideRemoteConfig into a Factory. get() passes the module and the two
 * providers to provideInstance, which calls each provider once, analytics first and then the
 * shared preferences API, and hands the values to proxyProvideRemoteConfig. A null from the module
 * throws NullPointerException with the message given there.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.settings.testingconfig.IRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IRemoteConfig from AnalyticsModule.provideRemoteConfig; each get() asks the
 * providers again and keeps nothing.
 */
public final class AnalyticsModule_ProvideRemoteConfigFactory implements Factory<IRemoteConfig> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * If this provider makes a new object on every call, each IRemoteConfig built here gets its own
   * ISharedPreferencesApi.
   */
  private final Provider<ISharedPreferencesApi> sharedPreferencesApiProvider;

  public AnalyticsModule_ProvideRemoteConfigFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesApiProvider = sharedPreferencesApiProvider;
  }

  @Override
  public IRemoteConfig get() {
    return provideInstance(module, analyticsProvider, sharedPreferencesApiProvider);
  }

  public static IRemoteConfig provideInstance(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    return proxyProvideRemoteConfig(module, analyticsProvider.get(), sharedPreferencesApiProvider.get());
  }

  /**
   * This gives the same result as the constructor. Neither checks its arguments for null, so a
   * missing provider fails later, when get() is called.
   */
  public static AnalyticsModule_ProvideRemoteConfigFactory create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    return new AnalyticsModule_ProvideRemoteConfigFactory(module, analyticsProvider, sharedPreferencesApiProvider);
  }

  public static IRemoteConfig proxyProvideRemoteConfig(AnalyticsModule instance,
      Analytics analytics,
      ISharedPreferencesApi sharedPreferencesApi) {
    // The module's object is returned as is once it passes the null check.
    return Preconditions.checkNotNull(instance.provideRemoteConfig(analytics, sharedPreferencesApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
