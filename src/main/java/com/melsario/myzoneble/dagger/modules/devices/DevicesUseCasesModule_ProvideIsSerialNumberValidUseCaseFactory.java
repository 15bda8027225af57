/*
 * Builds an IsSerialNumberValidUseCase by handing an IRegistrationRepository, fetched from its
 * provider, to DevicesUseCasesModule.provideIsSerialNumberValidUseCase. Unlike the other
 * DevicesUseCasesModule factories here, its input is a registration repository rather than
 * IDevicesRepository. Calls run from get() to provideInstance to the static proxy, which calls the
 * module and rejects null.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IsSerialNumberValidUseCase from
 * DevicesUseCasesModule.provideIsSerialNumberValidUseCase; each get() asks the providers again and
 * keeps nothing.
 */
public final class DevicesUseCasesModule_ProvideIsSerialNumberValidUseCaseFactory
    implements Factory<IsSerialNumberValidUseCase> {
  private final DevicesUseCasesModule module;

  /**
   * Queried once per get(); the factory keeps nothing it returns.
   */
  private final Provider<IRegistrationRepository> repositoryProvider;

  public DevicesUseCasesModule_ProvideIsSerialNumberValidUseCaseFactory(DevicesUseCasesModule module,
      Provider<IRegistrationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsSerialNumberValidUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * Static entry that resolves the provider and builds the use case without needing a factory
   * instance.
   */
  public static IsSerialNumberValidUseCase provideInstance(DevicesUseCasesModule module,
      Provider<IRegistrationRepository> repositoryProvider) {
    return proxyProvideIsSerialNumberValidUseCase(module, repositoryProvider.get());
  }

  public static DevicesUseCasesModule_ProvideIsSerialNumberValidUseCaseFactory create(DevicesUseCasesModule module,
      Provider<IRegistrationRepository> repositoryProvider) {
    return new DevicesUseCasesModule_ProvideIsSerialNumberValidUseCaseFactory(module, repositoryProvider);
  }

  public static IsSerialNumberValidUseCase proxyProvideIsSerialNumberValidUseCase(DevicesUseCasesModule instance,
      IRegistrationRepository repository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideIsSerialNumberValidUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
