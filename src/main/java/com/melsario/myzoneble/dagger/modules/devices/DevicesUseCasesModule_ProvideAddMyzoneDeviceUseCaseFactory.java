/*
 * Produces an AddMyzoneDeviceUseCase: the IDevicesRepository provider is asked for a repository,
 * which is passed to DevicesUseCasesModule.provideAddMyzoneDeviceUseCase. get() and
 * provideInstance share this one path, and the static proxy method is the only place the module is
 * called.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddMyzoneDeviceUseCase from DevicesUseCasesModule.provideAddMyzoneDeviceUseCase; each
 * get() asks the providers again and keeps nothing.
 */
public final class DevicesUseCasesModule_ProvideAddMyzoneDeviceUseCaseFactory
    implements Factory<AddMyzoneDeviceUseCase> {
  private final DevicesUseCasesModule module;

  /**
   * Fetched lazily: the provider is not queried until get() or provideInstance runs.
   */
  private final Provider<IDevicesRepository> repositoryProvider;

  public DevicesUseCasesModule_ProvideAddMyzoneDeviceUseCaseFactory(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMyzoneDeviceUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static AddMyzoneDeviceUseCase provideInstance(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return proxyProvideAddMyzoneDeviceUseCase(module, repositoryProvider.get());
  }

  /**
   * Same result as calling the constructor; the module and provider are not checked for null here.
   */
  public static DevicesUseCasesModule_ProvideAddMyzoneDeviceUseCaseFactory create(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return new DevicesUseCasesModule_ProvideAddMyzoneDeviceUseCaseFactory(module, repositoryProvider);
  }

  public static AddMyzoneDeviceUseCase proxyProvideAddMyzoneDeviceUseCase(DevicesUseCasesModule instance,
      IDevicesRepository repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAddMyzoneDeviceUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
