/*
 * Builds an IProductConnectedViewModel from one registration repository dependency. get() passes
 * the stored Provider to provideInstance, which resolves it. provideInstance then calls
 * proxyProvideProductConnectedViewModel, which invokes the module and refuses null. The static
 * methods give the same path to code that holds no factory instance.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.product_connected.IProductConnectedViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IProductConnectedViewModel from RegistrationModule.provideProductConnectedViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideProductConnectedViewModelFactory
    implements Factory<IProductConnectedViewModel> {
  /**
   * Supplies provideProductConnectedViewModel, which is called on each request.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  /**
   * No lookup or null check happens here; a null argument throws a NullPointerException later, in
   * get().
   */
  public RegistrationModule_ProvideProductConnectedViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public IProductConnectedViewModel get() {
    return provideInstance(module, registrationRepositoryProvider);
  }

  public static IProductConnectedViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    // The Provider is asked on this call, so each request uses whatever the Provider returns at
    // that moment.
    return proxyProvideProductConnectedViewModel(module, registrationRepositoryProvider.get());
  }

  public static RegistrationModule_ProvideProductConnectedViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    return new RegistrationModule_ProvideProductConnectedViewModelFactory(module, registrationRepositoryProvider);
  }

  public static IProductConnectedViewModel proxyProvideProductConnectedViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProductConnectedViewModel(registrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
