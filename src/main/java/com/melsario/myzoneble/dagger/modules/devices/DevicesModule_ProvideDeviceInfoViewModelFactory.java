/*
 * Builds IDeviceInfoViewModel for the Dagger graph from a device presentation, a
 * settings-preferences repository and a scheduler, all passed into the module's view-model method.
 * create() and the constructor only store the module and the three providers. get() delegates to
 * provideInstance, which resolves them in order and calls the proxy. The proxy invokes the module
 * method and turns a null result into an exception. Unlike the factories using DevicesModule2,
 * this one is tied to DevicesModule.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices.info.IDeviceInfoViewModel;
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDeviceInfoViewModel from DevicesModule.provideDeviceInfoViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class DevicesModule_ProvideDeviceInfoViewModelFactory
    implements Factory<IDeviceInfoViewModel> {
  /**
   * The DevicesModule instance whose provideDeviceInfoViewModel builds the result, kept for every
   * call.
   */
  private final DevicesModule module;

  /**
   * Supplies the device presentation, the first argument to the module method.
   */
  private final Provider<IDevicePresentation> devicePresentationProvider;

  /**
   * Supplies the settings-preferences repository, the second argument.
   */
  private final Provider<ISettingsPreferencesRepository> settingsRepositoryProvider;

  /**
   * Supplies the scheduler. The name doubles "Provider" because the injected type is itself a
   * scheduler provider.
   */
  private final Provider<RxSchedulerProvider> schedulerProviderProvider;

  /**
   * Stores its arguments only; nothing is resolved until get().
   */
  public DevicesModule_ProvideDeviceInfoViewModelFactory(DevicesModule module,
      Provider<IDevicePresentation> devicePresentationProvider,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.devicePresentationProvider = devicePresentationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public IDeviceInfoViewModel get() {
    // Passes the stored fields unchanged, so each call requests all three dependencies again.
    return provideInstance(module, devicePresentationProvider, settingsRepositoryProvider, schedulerProviderProvider);
  }

  public static IDeviceInfoViewModel provideInstance(DevicesModule module,
      Provider<IDevicePresentation> devicePresentationProvider,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProviderProvider) {
    // Providers are asked left to right (presentation, settings repository, scheduler), and the
    // module method runs only once all three have returned.
    return proxyProvideDeviceInfoViewModel(module, devicePresentationProvider.get(), settingsRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Creates a factory around the module and providers without resolving any of them.
   */
  public static DevicesModule_ProvideDeviceInfoViewModelFactory create(DevicesModule module,
      Provider<IDevicePresentation> devicePresentationProvider,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProviderProvider) {
    return new DevicesModule_ProvideDeviceInfoViewModelFactory(module, devicePresentationProvider, settingsRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing the providers.
   */
  public static IDeviceInfoViewModel proxyProvideDeviceInfoViewModel(DevicesModule instance,
      IDevicePresentation devicePresentation,
      ISettingsPreferencesRepository settingsRepository,
      RxSchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers always get a view model or an exception.
    return Preconditions.checkNotNull(instance.provideDeviceInfoViewModel(devicePresentation, settingsRepository, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
