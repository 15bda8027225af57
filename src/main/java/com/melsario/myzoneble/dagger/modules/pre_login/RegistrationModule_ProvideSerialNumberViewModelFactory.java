/*
 * Produces an ISerialNumberViewModel from a registration repository and an Rx scheduler provider
 * through the module's provideSerialNumberViewModel. Control runs from get() through
 * provideInstance, which resolves both Providers, to proxyProvideSerialNumberViewModel, which
 * rejects null. The post-registration factory yields the same interface type from profile and
 * settings dependencies instead. Switching the binding that consumers receive therefore changes
 * which inputs the view model is built from.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISerialNumberViewModel from RegistrationModule.provideSerialNumberViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class RegistrationModule_ProvideSerialNumberViewModelFactory
    implements Factory<ISerialNumberViewModel> {
  /**
   * Its provideSerialNumberViewModel is called on every request.
   */
  private final RegistrationModule module;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * Just stores references. A null argument is not detected until get() throws a
   * NullPointerException.
   */
  public RegistrationModule_ProvideSerialNumberViewModelFactory(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public ISerialNumberViewModel get() {
    return provideInstance(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static ISerialNumberViewModel provideInstance(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // The repository provider is called before the scheduler provider, following Java's
    // left-to-right argument order.
    return proxyProvideSerialNumberViewModel(module, registrationRepositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static RegistrationModule_ProvideSerialNumberViewModelFactory create(RegistrationModule module,
      Provider<IRegistrationRepository> registrationRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new RegistrationModule_ProvideSerialNumberViewModelFactory(module, registrationRepositoryProvider, rxSchedulerProviderProvider);
  }

  public static ISerialNumberViewModel proxyProvideSerialNumberViewModel(RegistrationModule instance,
      IRegistrationRepository registrationRepository,
      RxSchedulerProvider rxSchedulerProvider) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSerialNumberViewModel(registrationRepository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
