/*
 * Builds an ISerialNumberViewModel by fetching an ISettingsPreferencesRepository, an
 * IProfileProvider and an RxSchedulerProvider from their providers and handing them to
 * DevicesModule.provideSerialNumberPurchaseViewModel. The path runs from get() to provideInstance
 * to proxyProvideSerialNumberPurchaseViewModel, and only the last step touches the module. The
 * three providers are stored in the factory and shared by every get(), so each call receives
 * whatever those providers hand out at that moment.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISerialNumberViewModel from DevicesModule.provideSerialNumberPurchaseViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class DevicesModule_ProvideSerialNumberPurchaseViewModelFactory
    implements Factory<ISerialNumberViewModel> {
  private final DevicesModule module;

  private final Provider<ISettingsPreferencesRepository> settingsRepositoryProvider;

  private final Provider<IProfileProvider> profileProviderProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * Stores references only; no provider is asked here, so building the factory does not depend on
   * any dependency being available.
   */
  public DevicesModule_ProvideSerialNumberPurchaseViewModelFactory(DevicesModule module,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public ISerialNumberViewModel get() {
    return provideInstance(module, settingsRepositoryProvider, profileProviderProvider, rxSchedulerProviderProvider);
  }

  public static ISerialNumberViewModel provideInstance(DevicesModule module,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // Providers are asked in parameter order: settings repository, profile provider, then
    // scheduler provider; the first one that throws stops the rest.
    return proxyProvideSerialNumberPurchaseViewModel(module, settingsRepositoryProvider.get(), profileProviderProvider.get(), rxSchedulerProviderProvider.get());
  }

  /**
   * Static form of the constructor, returning a new factory on each call rather than a shared one.
   */
  public static DevicesModule_ProvideSerialNumberPurchaseViewModelFactory create(DevicesModule module,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new DevicesModule_ProvideSerialNumberPurchaseViewModelFactory(module, settingsRepositoryProvider, profileProviderProvider, rxSchedulerProviderProvider);
  }

  public static ISerialNumberViewModel proxyProvideSerialNumberPurchaseViewModel(DevicesModule instance,
      ISettingsPreferencesRepository settingsRepository,
      IProfileProvider profileProvider,
      RxSchedulerProvider rxSchedulerProvider) {
    // The argument order must match the module method's parameters; a null result raises
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideSerialNumberPurchaseViewModel(settingsRepository, profileProvider, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
