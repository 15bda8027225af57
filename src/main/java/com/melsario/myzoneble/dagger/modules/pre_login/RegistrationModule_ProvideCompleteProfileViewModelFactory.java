/*
 * Creates an ICompleteProfileViewModel from a registration repository and an Rx scheduler
 * provider. get() forwards the stored Providers to provideInstance, which resolves them in
 * declaration order. provideInstance then passes them to proxyProvideCompleteProfileViewModel,
 * which calls the module and refuses a null result. The static create and proxy methods let other
 * code reach the module call with or without a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.complete_profile.ICompleteProfileViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ICompleteProfileViewModel from RegistrationModule.provideCompleteProfileViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideCompleteProfileViewModelFactory
    implements Factory<ICompleteProfileViewModel> {
  /**
   * Target of every call; provideCompleteProfileViewModel on it decides how the view model is
   * built.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * Only stores references, so building the factory resolves nothing. A null module or provider
   * goes unnoticed until get() throws a NullPointerException.
   */
  public RegistrationModule_ProvideCompleteProfileViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public ICompleteProfileViewModel get() {
    return provideInstance(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static ICompleteProfileViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // The repository provider is called before the scheduler provider because Java evaluates
    // arguments left to right.
    return proxyProvideCompleteProfileViewModel(module, registrationRepositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static RegistrationModule_ProvideCompleteProfileViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new RegistrationModule_ProvideCompleteProfileViewModelFactory(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static ICompleteProfileViewModel proxyProvideCompleteProfileViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository,
      RxSchedulerProvider rxSchedulerProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCompleteProfileViewModel(registrationRepository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
