/*
 * Builds the preference view model in settings from three inputs: a navigation data view model, a
 * preferences repository and a scheduler provider. get() forwards the stored module and the three
 * providers to provideInstance, which resolves each once per call in that order. The values reach
 * proxyProvideSettingsPreferenceViewModel, where the module's provides method runs and a null
 * result is refused. Because the navigation data view model arrives through a provider, each get()
 * takes whatever that provider returns at the time of the call.
 */
package com.melsario.myzoneble.dagger.modules.settings.email_preferences;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.settings.preferences.IPreferenceViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IPreferenceViewModel from SettingsPreferencesModule.provideSettingsPreferenceViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class SettingsPreferencesModule_ProvideSettingsPreferenceViewModelFactory
    implements Factory<IPreferenceViewModel> {
  /**
   * Module called on every get(); this factory keeps no built view model.
   */
  private final SettingsPreferencesModule module;

  /**
   * Supplies another view model as an input; it is resolved first, before the repository.
   */
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  private final Provider<ISettingsPreferencesRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  /**
   * Stores the four references only; nothing is resolved or checked here.
   */
  public SettingsPreferencesModule_ProvideSettingsPreferenceViewModelFactory(SettingsPreferencesModule module,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    this.module = module;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
  }

  @Override
  public IPreferenceViewModel get() {
    // Passes the fields through unchanged, so the result depends only on the module and the
    // providers given at construction.
    return provideInstance(module, navigationDataViewModelProvider, repositoryProvider, rxSchedulerProviderProvider);
  }

  public static IPreferenceViewModel provideInstance(SettingsPreferencesModule module,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    // Left-to-right evaluation gives the order navigation data view model, repository, scheduler.
    // For example, three get() calls make nine provider calls and three module calls.
    return proxyProvideSettingsPreferenceViewModel(module, navigationDataViewModelProvider.get(), repositoryProvider.get(), rxSchedulerProviderProvider.get());
  }

  public static SettingsPreferencesModule_ProvideSettingsPreferenceViewModelFactory create(SettingsPreferencesModule module,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider) {
    return new SettingsPreferencesModule_ProvideSettingsPreferenceViewModelFactory(module, navigationDataViewModelProvider, repositoryProvider, rxSchedulerProviderProvider);
  }

  public static IPreferenceViewModel proxyProvideSettingsPreferenceViewModel(SettingsPreferencesModule instance,
      INavigationDataViewModel navigationDataViewModel,
      ISettingsPreferencesRepository repository,
      RxSchedulerProvider rxSchedulerProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // stopping injection at that point.
    return Preconditions.checkNotNull(instance.provideSettingsPreferenceViewModel(navigationDataViewModel, repository, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
