/*
 * Builds an IRegisteredDevicesViewModelMapper from an IProfileProvider and a
 * SiteConfigurationLiveData, each fetched from its provider, by calling
 * RegisteredDevicesModule.provideDevicesViewModelMapper. get() passes through the static
 * provideInstance to the static proxy, which is the only code that calls the module and checks for
 * null. The same mapper type is what
 * RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory asks its mapper provider for.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModelMapper;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IRegisteredDevicesViewModelMapper from
 * RegisteredDevicesModule.provideDevicesViewModelMapper; each get() asks the providers again and
 * keeps nothing.
 */
public final class RegisteredDevicesModule_ProvideDevicesViewModelMapperFactory
    implements Factory<IRegisteredDevicesViewModelMapper> {
  private final RegisteredDevicesModule module;

  private final Provider<IProfileProvider> profileProviderProvider;

  /**
   * Resolved on each get(); the site configuration object passed on is whatever this provider
   * returns at that moment.
   */
  private final Provider<SiteConfigurationLiveData> siteConfigProvider;

  public RegisteredDevicesModule_ProvideDevicesViewModelMapperFactory(RegisteredDevicesModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<SiteConfigurationLiveData> siteConfigProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
    this.siteConfigProvider = siteConfigProvider;
  }

  @Override
  public IRegisteredDevicesViewModelMapper get() {
    return provideInstance(module, profileProviderProvider, siteConfigProvider);
  }

  public static IRegisteredDevicesViewModelMapper provideInstance(RegisteredDevicesModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<SiteConfigurationLiveData> siteConfigProvider) {
    // Profile provider first, then site configuration; a throw from the first stops the second
    // from being asked.
    return proxyProvideDevicesViewModelMapper(module, profileProviderProvider.get(), siteConfigProvider.get());
  }

  /**
   * Equivalent to the constructor, with no validation of the arguments.
   */
  public static RegisteredDevicesModule_ProvideDevicesViewModelMapperFactory create(RegisteredDevicesModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<SiteConfigurationLiveData> siteConfigProvider) {
    return new RegisteredDevicesModule_ProvideDevicesViewModelMapperFactory(module, profileProviderProvider, siteConfigProvider);
  }

  public static IRegisteredDevicesViewModelMapper proxyProvideDevicesViewModelMapper(RegisteredDevicesModule instance,
      IProfileProvider profileProvider,
      SiteConfigurationLiveData siteConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideDevicesViewModelMapper(profileProvider, siteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
