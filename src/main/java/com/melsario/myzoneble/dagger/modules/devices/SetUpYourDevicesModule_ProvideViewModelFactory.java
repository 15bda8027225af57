/*
 * Builds an ISetUpDevicesViewModel by fetching a SiteConfigurationLiveData and an
 * RxSchedulerProvider from their providers and handing them to
 * SetUpYourDevicesModule.provideViewModel. get() forwards to the static provideInstance, which
 * resolves both providers and calls the static proxy; that proxy is the only code that touches the
 * module, and it refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.ISetUpDevicesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISetUpDevicesViewModel from SetUpYourDevicesModule.provideViewModel; each get() asks
 * the providers again and keeps nothing.
 */
public final class SetUpYourDevicesModule_ProvideViewModelFactory
    implements Factory<ISetUpDevicesViewModel> {
  private final SetUpYourDevicesModule module;

  /**
   * Queried before the scheduler provider on each get().
   */
  private final Provider<SiteConfigurationLiveData> siteConfigProvider;

  private final Provider<RxSchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the references; neither provider is called while the factory is being built.
   */
  public SetUpYourDevicesModule_ProvideViewModelFactory(SetUpYourDevicesModule module,
      Provider<SiteConfigurationLiveData> siteConfigProvider,
      Provider<RxSchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.siteConfigProvider = siteConfigProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ISetUpDevicesViewModel get() {
    return provideInstance(module, siteConfigProvider, schedulerProviderProvider);
  }

  public static ISetUpDevicesViewModel provideInstance(SetUpYourDevicesModule module,
      Provider<SiteConfigurationLiveData> siteConfigProvider,
      Provider<RxSchedulerProvider> schedulerProviderProvider) {
    // Site configuration is fetched first; if that provider throws, the scheduler provider is not
    // asked and no view model is made.
    return proxyProvideViewModel(module, siteConfigProvider.get(), schedulerProviderProvider.get());
  }

  public static SetUpYourDevicesModule_ProvideViewModelFactory create(SetUpYourDevicesModule module,
      Provider<SiteConfigurationLiveData> siteConfigProvider,
      Provider<RxSchedulerProvider> schedulerProviderProvider) {
    return new SetUpYourDevicesModule_ProvideViewModelFactory(module, siteConfigProvider, schedulerProviderProvider);
  }

  public static ISetUpDevicesViewModel proxyProvideViewModel(SetUpYourDevicesModule instance,
      SiteConfigurationLiveData siteConfig,
      RxSchedulerProvider schedulerProvider) {
    // NullPointerException with this message results if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(siteConfig, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
