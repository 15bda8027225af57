/*
 * Builds an ICreateAccountSimplifiedViewModel from one dependency, a registration repository.
 * get() passes the stored Provider to provideInstance. provideInstance resolves it and calls
 * proxyProvideCreateAccountSimplifiedViewModel, which asks the module and rejects null. Unlike the
 * full create-account factory, no scheduler provider is involved.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.create_account_simplified.ICreateAccountSimplifiedViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ICreateAccountSimplifiedViewModel from
 * RegistrationModule.provideCreateAccountSimplifiedViewModel; each get() asks the providers again
 * and keeps nothing.
 */
public final class RegistrationModule_ProvideCreateAccountSimplifiedViewModelFactory
    implements Factory<ICreateAccountSimplifiedViewModel> {
  /**
   * Its provideCreateAccountSimplifiedViewModel performs the construction on each request.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  /**
   * Nothing is resolved or checked here; a null argument shows up as a NullPointerException at the
   * first get().
   */
  public RegistrationModule_ProvideCreateAccountSimplifiedViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public ICreateAccountSimplifiedViewModel get() {
    return provideInstance(module, registrationRepositoryProvider);
  }

  public static ICreateAccountSimplifiedViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    // The repository is fetched fresh from the Provider on this call rather than kept from an
    // earlier one.
    return proxyProvideCreateAccountSimplifiedViewModel(module, registrationRepositoryProvider.get());
  }

  public static RegistrationModule_ProvideCreateAccountSimplifiedViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    return new RegistrationModule_ProvideCreateAccountSimplifiedViewModelFactory(module, registrationRepositoryProvider);
  }

  public static ICreateAccountSimplifiedViewModel proxyProvideCreateAccountSimplifiedViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCreateAccountSimplifiedViewModel(registrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
