/*
 * Adapts BiometricsModule.provideBeepTestDatabaseProvider to a Factory. get() resolves an
 * IUserDetailsProvider, passes it with the module to proxyProvideBeepTestDatabaseProvider, and
 * returns the module's result after checking it is not null. A null result throws
 * NullPointerException carrying the message in that check.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BeepTestDatabaseProvider from BiometricsModule.provideBeepTestDatabaseProvider; each
 * get() asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBeepTestDatabaseProviderFactory
    implements Factory<BeepTestDatabaseProvider> {
  private final BiometricsModule module;

  /**
   * Each new BeepTestDatabaseProvider is built with whatever this provider returns at that call.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public BiometricsModule_ProvideBeepTestDatabaseProviderFactory(BiometricsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public BeepTestDatabaseProvider get() {
    return provideInstance(module, userDetailsProviderProvider);
  }

  public static BeepTestDatabaseProvider provideInstance(BiometricsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // The provider is resolved before the module is asked, so an exception from it ends the call
    // with the module untouched.
    return proxyProvideBeepTestDatabaseProvider(module, userDetailsProviderProvider.get());
  }

  public static BiometricsModule_ProvideBeepTestDatabaseProviderFactory create(BiometricsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Builds the same factory as the constructor.
    return new BiometricsModule_ProvideBeepTestDatabaseProviderFactory(module, userDetailsProviderProvider);
  }

  public static BeepTestDatabaseProvider proxyProvideBeepTestDatabaseProvider(BiometricsModule instance,
      IUserDetailsProvider userDetailsProvider) {
    return Preconditions.checkNotNull(instance.provideBeepTestDatabaseProvider(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
