/*
 * Supplies the settings preferences repository by gathering four dependencies (user details,
 * profile, shared preferences access and a SettingsSavePreferencesDataNetwork) and passing them to
 * RepositoryModule.provideSettingsPreferencesRepository. The constructor or create stores the
 * module with one Provider per dependency. get() forwards them to provideInstance, which resolves
 * each in that fixed order and calls proxyProvideSettingsPreferencesRepository. That static method
 * is the single point that invokes the module and turns a null result into an exception.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISettingsPreferencesRepository from
 * RepositoryModule.provideSettingsPreferencesRepository; each get() asks the providers again and
 * keeps nothing.
 */
public final class RepositoryModule_ProvideSettingsPreferencesRepositoryFactory implements Factory<ISettingsPreferencesRepository> {
  /**
   * The module whose provideSettingsPreferencesRepository does the actual construction; it is
   * fixed for the factory's lifetime.
   */
  private final RepositoryModule module;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  private final Provider<IProfileProvider> profileProviderProvider;

  /**
   * The third provider resolved, after user details and profile and before the network.
   */
  private final Provider<ISharedPreferencesApi> sharedPreferencesApiProvider;

  /**
   * Resolved last, so a failure here happens after the other three providers have already been
   * called.
   */
  private final Provider<SettingsSavePreferencesDataNetwork> networkProvider;

  public RepositoryModule_ProvideSettingsPreferencesRepositoryFactory(RepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider,
      Provider<SettingsSavePreferencesDataNetwork> networkProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.sharedPreferencesApiProvider = sharedPreferencesApiProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ISettingsPreferencesRepository get() {
    return provideInstance(module, userDetailsProviderProvider, profileProviderProvider, sharedPreferencesApiProvider, networkProvider);
  }

  public static ISettingsPreferencesRepository provideInstance(RepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider,
      Provider<SettingsSavePreferencesDataNetwork> networkProvider) {
    // The four get() calls run left to right in parameter order, and the values reach the module
    // in that same order, matching its signature.
    return proxyProvideSettingsPreferencesRepository(module, userDetailsProviderProvider.get(), profileProviderProvider.get(), sharedPreferencesApiProvider.get(), networkProvider.get());
  }

  public static RepositoryModule_ProvideSettingsPreferencesRepositoryFactory create(RepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider,
      Provider<SettingsSavePreferencesDataNetwork> networkProvider) {
    return new RepositoryModule_ProvideSettingsPreferencesRepositoryFactory(module, userDetailsProviderProvider, profileProviderProvider, sharedPreferencesApiProvider, networkProvider);
  }

  public static ISettingsPreferencesRepository proxyProvideSettingsPreferencesRepository(RepositoryModule instance,
      IUserDetailsProvider userDetailsProvider,
      IProfileProvider profileProvider,
      ISharedPreferencesApi sharedPreferencesApi,
      SettingsSavePreferencesDataNetwork network) {
    // NullPointerException with this message is thrown if the module returns null; no fallback
    // repository is built.
    return Preconditions.checkNotNull(instance.provideSettingsPreferencesRepository(userDetailsProvider, profileProvider, sharedPreferencesApi, network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
