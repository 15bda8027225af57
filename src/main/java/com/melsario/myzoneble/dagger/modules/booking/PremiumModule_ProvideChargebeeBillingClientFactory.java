/*
 * Builds an IChargebeeBillingClient for the Dagger graph by passing a user-details provider and a
 * profile provider into the module's billing-client method. get() delegates to provideInstance,
 * which resolves both providers and calls the proxy. The proxy runs the module method and rejects
 * a null result. A fresh client is requested from the module on each build.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IChargebeeBillingClient from PremiumModule.provideChargebeeBillingClient; each get()
 * asks the providers again and keeps nothing.
 */
public final class PremiumModule_ProvideChargebeeBillingClientFactory
    implements Factory<IChargebeeBillingClient> {
  /**
   * The module whose provideChargebeeBillingClient does the construction, reused on every call.
   */
  private final PremiumModule module;

  /**
   * Supplies the user-details dependency, given to the module as the first argument.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Supplies the profile dependency, given to the module as the second argument.
   */
  private final Provider<IProfileProvider> profileProviderProvider;

  /**
   * Stores the module and both providers without resolving them.
   */
  public PremiumModule_ProvideChargebeeBillingClientFactory(PremiumModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IProfileProvider> profileProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.profileProviderProvider = profileProviderProvider;
  }

  @Override
  public IChargebeeBillingClient get() {
    return provideInstance(module, userDetailsProviderProvider, profileProviderProvider);
  }

  public static IChargebeeBillingClient provideInstance(PremiumModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IProfileProvider> profileProviderProvider) {
    // User details are resolved before the profile, in the module method's parameter order. If
    // either provider throws, no client is built.
    return proxyProvideChargebeeBillingClient(module, userDetailsProviderProvider.get(), profileProviderProvider.get());
  }

  /**
   * Creates the factory only; the billing client is not built until get() is called.
   */
  public static PremiumModule_ProvideChargebeeBillingClientFactory create(PremiumModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IProfileProvider> profileProviderProvider) {
    return new PremiumModule_ProvideChargebeeBillingClientFactory(module, userDetailsProviderProvider, profileProviderProvider);
  }

  /**
   * Builds a client from already resolved dependencies, skipping the providers.
   */
  public static IChargebeeBillingClient proxyProvideChargebeeBillingClient(PremiumModule instance,
      IUserDetailsProvider userDetailsProvider,
      IProfileProvider profileProvider) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChargebeeBillingClient(userDetailsProvider, profileProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
