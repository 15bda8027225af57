/*
 * Creates an ICreateAccountViewModel by resolving a registration repository and an Rx scheduler
 * provider and handing both to the module's provideCreateAccountViewModel. Control goes from get()
 * to provideInstance, and then to proxyProvideCreateAccountViewModel, which throws on a null
 * result. The static methods let other code skip the factory object and build from a module and
 * Providers directly.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.create_account.ICreateAccountViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ICreateAccountViewModel from RegistrationModule.provideCreateAccountViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideCreateAccountViewModelFactory
    implements Factory<ICreateAccountViewModel> {
  /**
   * The module on which every request calls provideCreateAccountViewModel.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * The references are stored without calling them. A null module or provider throws a
   * NullPointerException only when get() runs.
   */
  public RegistrationModule_ProvideCreateAccountViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public ICreateAccountViewModel get() {
    return provideInstance(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static ICreateAccountViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // Left-to-right argument evaluation means the repository provider is called before the
    // scheduler provider.
    return proxyProvideCreateAccountViewModel(module, registrationRepositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static RegistrationModule_ProvideCreateAccountViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // Equivalent to the constructor; it is offered as a static counterpart to provideInstance.
    return new RegistrationModule_ProvideCreateAccountViewModelFactory(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static ICreateAccountViewModel proxyProvideCreateAccountViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository,
      RxSchedulerProvider rxSchedulerProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCreateAccountViewModel(registrationRepository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
