/*
 * Builds the email preferences view model in settings from a preferences repository and a
 * scheduler provider. get() forwards the stored module and both providers to provideInstance,
 * which resolves each once per call. The results go to
 * proxyProvideSettingsEmailPreferencesViewModel, the one place that calls the module and checks
 * its result for null. Construction resolves nothing, so the repository is first requested when a
 * view model is.
 */
package com.melsario.myzoneble.dagger.modules.settings.email_preferences;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISettingsEmailPreferencesViewModel from
 * SettingsPreferencesModule.provideSettingsEmailPreferencesViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class SettingsPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory
    implements Factory<ISettingsEmailPreferencesViewModel> {
  /**
   * Module whose provideSettingsEmailPreferencesViewModel builds every value; it is kept for the
   * factory's life.
   */
  private final SettingsPreferencesModule module;

  private final Provider<ISettingsPreferencesRepository> repositoryProvider;

  /**
   * Yields the scheduler provider handed to the module; the doubled name marks it as a provider of
   * that type.
   */
  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  public SettingsPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory(SettingsPreferencesModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public ISettingsEmailPreferencesViewModel get() {
    // Delegates so that instance and static callers build the view model along one path.
    return provideInstance(module, repositoryProvider, rxSchedulerProviderProvider);
  }

  public static ISettingsEmailPreferencesViewModel provideInstance(SettingsPreferencesModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // The repository is resolved before the scheduler provider because Java evaluates arguments
    // left to right; if the repository provider throws, the scheduler provider is never asked.
    return proxyProvideSettingsEmailPreferencesViewModel(module, repositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static SettingsPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory create(SettingsPreferencesModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new SettingsPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory(module, repositoryProvider, rxSchedulerProviderProvider);
  }

  public static ISettingsEmailPreferencesViewModel proxyProvideSettingsEmailPreferencesViewModel(SettingsPreferencesModule instance,
      ISettingsPreferencesRepository repository,
      RxSchedulerProvider rxSchedulerProvider) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsEmailPreferencesViewModel(repository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
