/*
 * Builds an IRegistrationRepository from a RegistrationNetwork and an IUserDetailsProvider by way
 * of NetworkModule.provideRegistrationRepository. get() passes the module and the two stored
 * providers to provideInstance, which resolves both and hands them to the proxy method, and the
 * proxy calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Activities.registration.repository.RegistrationNetwork;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IRegistrationRepository from NetworkModule.provideRegistrationRepository; each get()
 * asks the providers again and keeps nothing.
 */
public final class NetworkModule_ProvideRegistrationRepositoryFactory implements Factory<IRegistrationRepository> {
  private final NetworkModule module;

  /**
   * Fetched anew each time a repository is built, so a repository holds whatever network object
   * this provider returned for it.
   */
  private final Provider<RegistrationNetwork> registrationNetworkProvider;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public NetworkModule_ProvideRegistrationRepositoryFactory(NetworkModule module,
      Provider<RegistrationNetwork> registrationNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.registrationNetworkProvider = registrationNetworkProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public IRegistrationRepository get() {
    return provideInstance(module, registrationNetworkProvider, userDetailsProviderProvider);
  }

  public static IRegistrationRepository provideInstance(NetworkModule module,
      Provider<RegistrationNetwork> registrationNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // The network is fetched before user details; if fetching the network throws, user details are
    // never requested and no repository is built.
    return proxyProvideRegistrationRepository(module, registrationNetworkProvider.get(), userDetailsProviderProvider.get());
  }

  public static NetworkModule_ProvideRegistrationRepositoryFactory create(NetworkModule module,
      Provider<RegistrationNetwork> registrationNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new NetworkModule_ProvideRegistrationRepositoryFactory(module, registrationNetworkProvider, userDetailsProviderProvider);
  }

  public static IRegistrationRepository proxyProvideRegistrationRepository(NetworkModule instance,
      RegistrationNetwork registrationNetwork,
      IUserDetailsProvider userDetailsProvider) {
    // A null repository from the module throws NullPointerException with this message; null inputs
    // are not checked here and go straight to the module.
    return Preconditions.checkNotNull(instance.provideRegistrationRepository(registrationNetwork, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
