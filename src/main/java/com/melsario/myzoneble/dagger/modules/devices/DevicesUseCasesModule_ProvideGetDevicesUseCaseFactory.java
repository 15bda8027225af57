/*
 * Builds a DevicesListenerUseCase by calling DevicesUseCasesModule.provideGetDevicesUseCase with
 * an IDevicesRepository taken from its provider. get() delegates to provideInstance, which
 * delegates to the static proxy; only that proxy calls the module and checks its result for null.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DevicesListenerUseCase from DevicesUseCasesModule.provideGetDevicesUseCase; each get()
 * asks the providers again and keeps nothing.
 */
public final class DevicesUseCasesModule_ProvideGetDevicesUseCaseFactory
    implements Factory<DevicesListenerUseCase> {
  private final DevicesUseCasesModule module;

  /**
   * Stored unresolved, so the repository is looked up on each get() rather than once at
   * construction.
   */
  private final Provider<IDevicesRepository> repositoryProvider;

  public DevicesUseCasesModule_ProvideGetDevicesUseCaseFactory(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesListenerUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DevicesListenerUseCase provideInstance(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    // The repository value is passed on without a null check; only the use case returned by the
    // module is checked.
    return proxyProvideGetDevicesUseCase(module, repositoryProvider.get());
  }

  public static DevicesUseCasesModule_ProvideGetDevicesUseCaseFactory create(DevicesUseCasesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return new DevicesUseCasesModule_ProvideGetDevicesUseCaseFactory(module, repositoryProvider);
  }

  public static DevicesListenerUseCase proxyProvideGetDevicesUseCase(DevicesUseCasesModule instance,
      IDevicesRepository repository) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGetDevicesUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
