/*
 * Produces an IClubSearchViewModel by resolving a registration repository and an Rx scheduler
 * provider, then passing them to the module's provideClubSearchViewModel. Calls run from get()
 * through provideInstance to proxyProvideClubSearchViewModel. The proxy turns a null result into a
 * NullPointerException. Other code can use the static methods to build the view model straight
 * from a module and Providers.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.club_search.IClubSearchViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IClubSearchViewModel from RegistrationModule.provideClubSearchViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideClubSearchViewModelFactory
    implements Factory<IClubSearchViewModel> {
  /**
   * Receives every construction request; the factory adds only dependency lookup and the null
   * check.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * Keeps the providers as given. They are first called at get(), so a null here fails only then,
   * as a NullPointerException.
   */
  public RegistrationModule_ProvideClubSearchViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public IClubSearchViewModel get() {
    return provideInstance(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static IClubSearchViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // The repository is resolved first and the scheduler second, following Java's left-to-right
    // argument order.
    return proxyProvideClubSearchViewModel(module, registrationRepositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static RegistrationModule_ProvideClubSearchViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new RegistrationModule_ProvideClubSearchViewModelFactory(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static IClubSearchViewModel proxyProvideClubSearchViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository,
      RxSchedulerProvider rxSchedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideClubSearchViewModel(registrationRepository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
