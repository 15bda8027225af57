/*
 * Builds an IDevicesViewModel from an IProfileProvider and an IHomeProvider, each pulled from its
 * own Provider when get() runs, and hands both to DevicesModule.provideDevicesViewModel. The
 * instance method, the static provideInstance and the proxy form a chain, so code that already
 * holds the dependencies can skip the providers and call proxyProvideDevicesViewModel directly.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices.landingpage.IDevicesViewModel;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDevicesViewModel from DevicesModule.provideDevicesViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class DevicesModule_ProvideDevicesViewModelFactory
    implements Factory<IDevicesViewModel> {
  private final DevicesModule module;

  private final Provider<IProfileProvider> profileProviderProvider;

  private final Provider<IHomeProvider> homeProviderProvider;

  public DevicesModule_ProvideDevicesViewModelFactory(DevicesModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IHomeProvider> homeProviderProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
    this.homeProviderProvider = homeProviderProvider;
  }

  @Override
  public IDevicesViewModel get() {
    return provideInstance(module, profileProviderProvider, homeProviderProvider);
  }

  public static IDevicesViewModel provideInstance(DevicesModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IHomeProvider> homeProviderProvider) {
    // profileProviderProvider is queried before homeProviderProvider on each call, since Java
    // evaluates arguments left to right; if it throws, the home provider is not asked.
    return proxyProvideDevicesViewModel(module, profileProviderProvider.get(), homeProviderProvider.get());
  }

  public static DevicesModule_ProvideDevicesViewModelFactory create(DevicesModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IHomeProvider> homeProviderProvider) {
    return new DevicesModule_ProvideDevicesViewModelFactory(module, profileProviderProvider, homeProviderProvider);
  }

  public static IDevicesViewModel proxyProvideDevicesViewModel(DevicesModule instance,
      IProfileProvider profileProvider,
      IHomeProvider homeProvider) {
    // The module result is checked, but the two inputs are not; a null from either provider
    // reaches the module method as is.
    return Preconditions.checkNotNull(instance.provideDevicesViewModel(profileProvider, homeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
