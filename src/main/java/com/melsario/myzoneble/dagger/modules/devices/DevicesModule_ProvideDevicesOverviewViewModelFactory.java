/*
 * Builds an IDeviceOverviewViewModel by passing an IDevicePresentation, fetched from its provider
 * on each call, into DevicesModule.provideDevicesOverviewViewModel. Both get() and the static
 * provideInstance follow the same route, and proxyProvideDevicesOverviewViewModel is the single
 * place that calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation;
import com.melsario.myzoneble.features.devices.overview.IDeviceOverviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDeviceOverviewViewModel from DevicesModule.provideDevicesOverviewViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class DevicesModule_ProvideDevicesOverviewViewModelFactory
    implements Factory<IDeviceOverviewViewModel> {
  /**
   * The same module instance serves every get(); a null module fails only later, when get() calls
   * into it.
   */
  private final DevicesModule module;

  private final Provider<IDevicePresentation> devicePresentationProvider;

  public DevicesModule_ProvideDevicesOverviewViewModelFactory(DevicesModule module,
      Provider<IDevicePresentation> devicePresentationProvider) {
    this.module = module;
    this.devicePresentationProvider = devicePresentationProvider;
  }

  @Override
  public IDeviceOverviewViewModel get() {
    return provideInstance(module, devicePresentationProvider);
  }

  public static IDeviceOverviewViewModel provideInstance(DevicesModule module,
      Provider<IDevicePresentation> devicePresentationProvider) {
    // Whatever the presentation provider returns is passed on unchecked; only the module's result
    // is null-checked below.
    return proxyProvideDevicesOverviewViewModel(module, devicePresentationProvider.get());
  }

  public static DevicesModule_ProvideDevicesOverviewViewModelFactory create(DevicesModule module,
      Provider<IDevicePresentation> devicePresentationProvider) {
    return new DevicesModule_ProvideDevicesOverviewViewModelFactory(module, devicePresentationProvider);
  }

  public static IDeviceOverviewViewModel proxyProvideDevicesOverviewViewModel(DevicesModule instance,
      IDevicePresentation devicePresentation) {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDevicesOverviewViewModel(devicePresentation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
