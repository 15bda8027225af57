/*
 * Builds an ILoginRepository from a LoginNetwork and an IUserDetailsProvider via
 * LoginModule.provideLoginRepository. get() hands the module and its two providers to
 * provideInstance, which resolves both and calls the proxy method, and the proxy calls the module
 * and rejects a null result. Fields are final and set only by the constructor, which create()
 * calls.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.login.repository.ILoginRepository;
import com.melsario.myzoneble.Activities.login.repository.LoginNetwork;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILoginRepository from LoginModule.provideLoginRepository; each get() asks the providers
 * again and keeps nothing.
 */
public final class LoginModule_ProvideLoginRepositoryFactory
    implements Factory<ILoginRepository> {
  private final LoginModule module;

  private final Provider<LoginNetwork> loginNetworkProvider;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public LoginModule_ProvideLoginRepositoryFactory(LoginModule module,
      Provider<LoginNetwork> loginNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.loginNetworkProvider = loginNetworkProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public ILoginRepository get() {
    return provideInstance(module, loginNetworkProvider, userDetailsProviderProvider);
  }

  public static ILoginRepository provideInstance(LoginModule module,
      Provider<LoginNetwork> loginNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Network first, then user details, by Java's left-to-right argument order; a throw from the
    // network provider skips the user-details lookup and the module call.
    return proxyProvideLoginRepository(module, loginNetworkProvider.get(), userDetailsProviderProvider.get());
  }

  public static LoginModule_ProvideLoginRepositoryFactory create(LoginModule module,
      Provider<LoginNetwork> loginNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new LoginModule_ProvideLoginRepositoryFactory(module, loginNetworkProvider, userDetailsProviderProvider);
  }

  public static ILoginRepository proxyProvideLoginRepository(LoginModule instance,
      LoginNetwork loginNetwork,
      IUserDetailsProvider userDetailsProvider) {
    // Only the returned repository is null-checked: a null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLoginRepository(loginNetwork, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
