/*
 * Assembles the email preferences repository from three dependencies: user details, profile and
 * the SettingsSavePreferencesDataNetwork. The factory keeps the module and one Provider per
 * dependency. get() hands them to provideInstance, which resolves each Provider and passes the
 * plain values to the static proxy. There the module method builds the repository, and a null
 * result is rejected. Nothing is cached here, so every get() resolves all three Providers and
 * calls the module afresh.
 */
package com.melsario.myzoneble.dagger.modules.settings.email_preferences;

import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsEmailPreferencesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesRepositoryFactory implements Factory<ISettingsEmailPreferencesRepository> {
  private final SettingsEmailPreferencesModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<IProfileProvider> profileProvider;

  private final Provider<SettingsSavePreferencesDataNetwork> networkProvider;

  /**
   * Stores the Providers without calling them, so building the factory does not touch any of the
   * three dependencies.
   */
  public SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesRepositoryFactory(
      SettingsEmailPreferencesModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IProfileProvider> profileProvider,
      Provider<SettingsSavePreferencesDataNetwork> networkProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.profileProvider = profileProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ISettingsEmailPreferencesRepository get() {
    return provideInstance(module, userDetailsProvider, profileProvider, networkProvider);
  }

  public static ISettingsEmailPreferencesRepository provideInstance(
      SettingsEmailPreferencesModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IProfileProvider> profileProvider,
      Provider<SettingsSavePreferencesDataNetwork> networkProvider) {
    // Java evaluates the arguments left to right, so user details, then profile, then network are
    // resolved before the module is called. A Provider that throws stops the build before the
    // module sees anything.
    return proxyProvideSettingsEmailPreferencesRepository(module, userDetailsProvider.get(), profileProvider.get(), networkProvider.get());
  }

  public static SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesRepositoryFactory create(
      SettingsEmailPreferencesModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IProfileProvider> profileProvider,
      Provider<SettingsSavePreferencesDataNetwork> networkProvider) {
    return new SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesRepositoryFactory(module, userDetailsProvider, profileProvider, networkProvider);
  }

  public static ISettingsEmailPreferencesRepository proxyProvideSettingsEmailPreferencesRepository(
      SettingsEmailPreferencesModule instance, IUserDetailsProvider userDetailsProvider,
      IProfileProvider profileProvider, SettingsSavePreferencesDataNetwork network) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsEmailPreferencesRepository(userDetailsProvider, profileProvider, network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
