/*
 * Builds an IClubSearchResultsViewModel from two dependencies: a registration repository and an Rx
 * scheduler provider. get() passes the stored Providers to provideInstance, which resolves both
 * and hands them to proxyProvideClubSearchResultsViewModel. That method calls the module and
 * rejects a null result. The static create, provideInstance and proxy methods let other code use
 * the same path without holding a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.club_search_results.IClubSearchResultsViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IClubSearchResultsViewModel from RegistrationModule.provideClubSearchResultsViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideClubSearchResultsViewModelFactory
    implements Factory<IClubSearchResultsViewModel> {
  /**
   * The module's provideClubSearchResultsViewModel does the construction; this class only looks up
   * the dependencies and checks the result for null.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get().
   * Nothing is null-checked here: a null module or provider throws a NullPointerException at the
   * first get().
   */
  public RegistrationModule_ProvideClubSearchResultsViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public IClubSearchResultsViewModel get() {
    return provideInstance(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static IClubSearchResultsViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // scheduler provider.
    return proxyProvideClubSearchResultsViewModel(module, registrationRepositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static RegistrationModule_ProvideClubSearchResultsViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // Same as calling the constructor; it gives callers a static entry point alongside
    // provideInstance.
    return new RegistrationModule_ProvideClubSearchResultsViewModelFactory(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static IClubSearchResultsViewModel proxyProvideClubSearchResultsViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository,
      RxSchedulerProvider rxSchedulerProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers cannot get null back.
    return Preconditions.checkNotNull(instance.provideClubSearchResultsViewModel(registrationRepository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
