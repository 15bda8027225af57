/*
 * Produces an ILocationSelectionViewModel from a single registration repository dependency. get()
 * forwards the stored Provider to provideInstance. provideInstance resolves the repository and
 * calls proxyProvideLocationSelectionViewModel, which invokes the module and rejects a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.location_selection.ILocationSelectionViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILocationSelectionViewModel from RegistrationModule.provideLocationSelectionViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideLocationSelectionViewModelFactory
    implements Factory<ILocationSelectionViewModel> {
  /**
   * Its provideLocationSelectionViewModel builds the view model on every request.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  /**
   * Only stores references; a null argument is not caught until get() throws a
   * NullPointerException.
   */
  public RegistrationModule_ProvideLocationSelectionViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public ILocationSelectionViewModel get() {
    return provideInstance(module, registrationRepositoryProvider);
  }

  public static ILocationSelectionViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    // The repository is taken from the Provider at this point, once per request.
    return proxyProvideLocationSelectionViewModel(module, registrationRepositoryProvider.get());
  }

  public static RegistrationModule_ProvideLocationSelectionViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    return new RegistrationModule_ProvideLocationSelectionViewModelFactory(module, registrationRepositoryProvider);
  }

  public static ILocationSelectionViewModel proxyProvideLocationSelectionViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationSelectionViewModel(registrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
