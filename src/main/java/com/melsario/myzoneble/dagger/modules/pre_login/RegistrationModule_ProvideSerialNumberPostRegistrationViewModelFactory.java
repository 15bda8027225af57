/*
 * Creates an ISerialNumberViewModel from three dependencies, with no registration repository among
 * them: a settings preferences repository, a profile provider and an Rx scheduler provider. get()
 * hands the three stored Providers to provideInstance, which resolves them in declaration order.
 * They then go to proxyProvideSerialNumberPostRegistrationViewModel, which calls the module and
 * rejects null. RegistrationModule_ProvideSerialNumberViewModelFactory yields the same interface
 * type from a different module method with different inputs. Anything that injects
 * ISerialNumberViewModel depends on which of the two factories it is wired to.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISerialNumberViewModel from
 * RegistrationModule.provideSerialNumberPostRegistrationViewModel; each get() asks the providers
 * again and keeps nothing.
 */
public final class RegistrationModule_ProvideSerialNumberPostRegistrationViewModelFactory
    implements Factory<ISerialNumberViewModel> {
  /**
   * The module's provideSerialNumberPostRegistrationViewModel builds the view model on each
   * request.
   */
  private final RegistrationModule module;

  /**
   * Holds a Provider of ISettingsPreferencesRepository; it is the first dependency passed to the
   * module.
   */
  private final Provider<ISettingsPreferencesRepository> settingsRepositoryProvider;

  private final Provider<IProfileProvider> profileProviderProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * Stores the three providers without calling them. A null module or provider surfaces only at
   * get(), as a NullPointerException.
   */
  public RegistrationModule_ProvideSerialNumberPostRegistrationViewModelFactory(RegistrationModule module,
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

  public static ISerialNumberViewModel provideInstance(RegistrationModule module,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // With left-to-right evaluation the settings repository is resolved first, then the profile
    // provider, then the scheduler. A failure in an earlier Provider stops the later ones from
    // being asked.
    return proxyProvideSerialNumberPostRegistrationViewModel(module, settingsRepositoryProvider.get(), profileProviderProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static RegistrationModule_ProvideSerialNumberPostRegistrationViewModelFactory create(RegistrationModule module,
      Provider<ISettingsPreferencesRepository> settingsRepositoryProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new RegistrationModule_ProvideSerialNumberPostRegistrationViewModelFactory(module, settingsRepositoryProvider, profileProviderProvider, rxSchedulerProviderProvider);
  }

  public static ISerialNumberViewModel proxyProvideSerialNumberPostRegistrationViewModel(RegistrationModule instance,
      ISettingsPreferencesRepository settingsRepository,
      IProfileProvider profileProvider,
      RxSchedulerProvider rxSchedulerProvider) {
    // The arguments keep the module method's order: settings repository, profile provider,
    // scheduler. A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSerialNumberPostRegistrationViewModel(settingsRepository, profileProvider, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
