/*
 * Builds the BeepTestDatabaseProvider by giving an IUserDetailsProvider to the module's
 * provideBeepTestDatabaseProvider. get() passes the stored module and provider to the static
 * provideInstance. That method resolves the user details provider and calls
 * proxyProvideBeepTestDatabaseProvider for the null-checked module call. Its result is the type
 * the beep test cache factory takes as input.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BeepTestDatabaseProvider from BeepTestCacheModule.provideBeepTestDatabaseProvider; each
 * get() asks the providers again and keeps nothing.
 */
public final class BeepTestCacheModule_ProvideBeepTestDatabaseProviderFactory
    implements Factory<BeepTestDatabaseProvider> {
  private final BeepTestCacheModule module;

  /**
   * A Provider of IUserDetailsProvider, hence the doubled name; get() is called on it once for
   * each database provider built.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public BeepTestCacheModule_ProvideBeepTestDatabaseProviderFactory(BeepTestCacheModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public BeepTestDatabaseProvider get() {
    return provideInstance(module, userDetailsProviderProvider);
  }

  public static BeepTestDatabaseProvider provideInstance(BeepTestCacheModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // User details are resolved first. If that provider throws, the module is never called.
    return proxyProvideBeepTestDatabaseProvider(module, userDetailsProviderProvider.get());
  }

  public static BeepTestCacheModule_ProvideBeepTestDatabaseProviderFactory create(BeepTestCacheModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new BeepTestCacheModule_ProvideBeepTestDatabaseProviderFactory(module, userDetailsProviderProvider);
  }

  public static BeepTestDatabaseProvider proxyProvideBeepTestDatabaseProvider(BeepTestCacheModule instance,
      IUserDetailsProvider userDetailsProvider) {
    // A null result throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(instance.provideBeepTestDatabaseProvider(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
