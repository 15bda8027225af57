/*
 * Creates a DeleteDeviceUseCase by taking an IDevicesRepository from its provider and handing it
 * to DevicesUseCasesModule.provideDeleteDeviceUseCase. Control runs from get() through the static
 * provideInstance to the static proxy method, which is the single point that calls the module and
 * guards against a null result.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeleteDeviceUseCase from DevicesUseCasesModule.provideDeleteDeviceUseCase; each get()
 * asks the providers again and keeps nothing.
 */
public final class DevicesUseCasesModule_ProvideDeleteDeviceUseCaseFactory
    implements Factory<DeleteDeviceUseCase> {
  private final DevicesUseCasesModule module;

  private final Provider<IDevicesRepository> repositoryProvider;

  /**
   * Nothing is called on the arguments here; a null module surfaces only as a NullPointerException
   * when get() reaches the proxy method.
   */
  public DevicesUseCasesModule_ProvideDeleteDeviceUseCaseFactory(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDeviceUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DeleteDeviceUseCase provideInstance(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    // Each call asks the provider anew; whether that yields the same repository object depends on
    // the provider, not on this factory.
    return proxyProvideDeleteDeviceUseCase(module, repositoryProvider.get());
  }

  public static DevicesUseCasesModule_ProvideDeleteDeviceUseCaseFactory create(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return new DevicesUseCasesModule_ProvideDeleteDeviceUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteDeviceUseCase proxyProvideDeleteDeviceUseCase(DevicesUseCasesModule instance,
      IDevicesRepository repository) {
    return Preconditions.checkNotNull(instance.provideDeleteDeviceUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
