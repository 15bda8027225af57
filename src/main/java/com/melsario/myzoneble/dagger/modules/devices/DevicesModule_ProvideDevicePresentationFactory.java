/*
 * Builds an IDevicePresentation for Dagger by handing an IDevicesRepository from its provider to
 * DevicesModule.provideDevicePresentation. The instance get() and the static provideInstance share
 * one path: the provider is asked for a repository, the module method is called, and a null result
 * becomes a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDevicePresentation from DevicesModule.provideDevicePresentation; each get() asks the
 * providers again and keeps nothing.
 */
public final class DevicesModule_ProvideDevicePresentationFactory
    implements Factory<IDevicePresentation> {
  private final DevicesModule module;

  /**
   * Kept as a Provider rather than a repository, so the repository is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<IDevicesRepository> repositoryProvider;

  public DevicesModule_ProvideDevicePresentationFactory(DevicesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IDevicePresentation get() {
    return provideInstance(module, repositoryProvider);
  }

  public static IDevicePresentation provideInstance(DevicesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return proxyProvideDevicePresentation(module, repositoryProvider.get());
  }

  public static DevicesModule_ProvideDevicePresentationFactory create(DevicesModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return new DevicesModule_ProvideDevicePresentationFactory(module, repositoryProvider);
  }

  public static IDevicePresentation proxyProvideDevicePresentation(DevicesModule instance,
      IDevicesRepository repository) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideDevicePresentation(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
