/*
 * Creates the email preferences view model from a repository and an RxSchedulerProvider via
 * SettingsEmailPreferencesModule. get() forwards the module and both Providers to provideInstance,
 * which resolves them and calls the static proxy. The proxy invokes the module and refuses a null
 * result. The factory keeps no instance, so each get() resolves both Providers again and calls the
 * module again.
 */
package com.melsario.myzoneble.dagger.modules.settings.email_preferences;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsEmailPreferencesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory implements Factory<ISettingsEmailPreferencesViewModel> {
  private final SettingsEmailPreferencesModule module;

  /**
   * Resolved on every get(), so which repository the view model receives depends on how this
   * Provider is bound, not on this factory.
   */
  private final Provider<ISettingsEmailPreferencesRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory(
      SettingsEmailPreferencesModule module,
      Provider<ISettingsEmailPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public ISettingsEmailPreferencesViewModel get() {
    return provideInstance(module, repositoryProvider, rxSchedulerProvider);
  }

  public static ISettingsEmailPreferencesViewModel provideInstance(
      SettingsEmailPreferencesModule module,
      Provider<ISettingsEmailPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // Because of left-to-right argument evaluation, the repository is resolved before the
    // scheduler provider, and both are ready before the module runs.
    return proxyProvideSettingsEmailPreferencesViewModel(module, repositoryProvider.get(), rxSchedulerProvider.get());
  }

  public static SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory create(
      SettingsEmailPreferencesModule module,
      Provider<ISettingsEmailPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory(module, repositoryProvider, rxSchedulerProvider);
  }

  public static ISettingsEmailPreferencesViewModel proxyProvideSettingsEmailPreferencesViewModel(
      SettingsEmailPreferencesModule instance, ISettingsEmailPreferencesRepository repository,
      RxSchedulerProvider rxSchedulerProvider) {
    // The module may not return null; if it does, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideSettingsEmailPreferencesViewModel(repository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
