/*
 * Builds an AddAndroidWearDeviceUseCase by fetching an IDevicesRepository from its provider and
 * passing it to DevicesUseCasesModule.provideAddAndroidWearDeviceUseCase. get() forwards to the
 * static provideInstance, which in turn forwards to the static proxy method that calls the module
 * and rejects null.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddAndroidWearDeviceUseCase from
 * DevicesUseCasesModule.provideAddAndroidWearDeviceUseCase; each get() asks the providers again
 * and keeps nothing.
 */
public final class DevicesUseCasesModule_ProvideAddAndroidWearDeviceUseCaseFactory
    implements Factory<AddAndroidWearDeviceUseCase> {
  /**
   * Holds the module whose provide method is called; it is fixed at construction and reused by
   * every get().
   */
  private final DevicesUseCasesModule module;

  private final Provider<IDevicesRepository> repositoryProvider;

  public DevicesUseCasesModule_ProvideAddAndroidWearDeviceUseCaseFactory(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAndroidWearDeviceUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static AddAndroidWearDeviceUseCase provideInstance(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    // The repository is fetched here, once per call, and is not stored in the factory.
    return proxyProvideAddAndroidWearDeviceUseCase(module, repositoryProvider.get());
  }

  public static DevicesUseCasesModule_ProvideAddAndroidWearDeviceUseCaseFactory create(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return new DevicesUseCasesModule_ProvideAddAndroidWearDeviceUseCaseFactory(module, repositoryProvider);
  }

  public static AddAndroidWearDeviceUseCase proxyProvideAddAndroidWearDeviceUseCase(DevicesUseCasesModule instance,
      IDevicesRepository repository) {
    // A null use case from the module triggers NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideAddAndroidWearDeviceUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
