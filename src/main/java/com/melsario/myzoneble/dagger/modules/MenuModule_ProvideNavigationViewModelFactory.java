/*
 * Builds an INavigationViewModel from a profile provider, a home provider and a
 * SiteConfigurationLiveData via MenuModule.provideNavigationViewModel. get() calls the static
 * provideInstance, which reads the three Providers in order and passes their values to the static
 * proxy method. The proxy method calls the module and throws if it returns null. Whether the live
 * data object is shared with other screens depends on how its Provider was bound.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies INavigationViewModel from MenuModule.provideNavigationViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class MenuModule_ProvideNavigationViewModelFactory
    implements Factory<INavigationViewModel> {
  /**
   * Held by reference; every navigation view model comes from this module.
   */
  private final MenuModule module;

  /**
   * Each of the three Providers is read once per get(), so each view model receives one value from
   * each.
   */
  private final Provider<IProfileProvider> profileProviderProvider;

  private final Provider<IHomeProvider> homeProviderProvider;

  /**
   * Supplies the site configuration live data handed to the view model; this class never observes
   * it itself.
   */
  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  public MenuModule_ProvideNavigationViewModelFactory(MenuModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IHomeProvider> homeProviderProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
    this.homeProviderProvider = homeProviderProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
  }

  @Override
  public INavigationViewModel get() {
    // Nothing is cached, so each call makes a new module call with freshly read dependencies.
    return provideInstance(module, profileProviderProvider, homeProviderProvider, siteConfigurationLiveDataProvider);
  }

  public static INavigationViewModel provideInstance(MenuModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IHomeProvider> homeProviderProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    // Resolution follows the argument list: profile, home, then site configuration. For example,
    // if the home Provider throws, the profile provider has already been fetched and the live data
    // is never requested.
    return proxyProvideNavigationViewModel(module, profileProviderProvider.get(), homeProviderProvider.get(), siteConfigurationLiveDataProvider.get());
  }

  /**
   * Static equivalent of the constructor; it reads none of the Providers.
   */
  public static MenuModule_ProvideNavigationViewModelFactory create(MenuModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IHomeProvider> homeProviderProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    return new MenuModule_ProvideNavigationViewModelFactory(module, profileProviderProvider, homeProviderProvider, siteConfigurationLiveDataProvider);
  }

  /**
   * For callers that already hold all three dependencies; it applies the same module call and null
   * check.
   */
  public static INavigationViewModel proxyProvideNavigationViewModel(MenuModule instance,
      IProfileProvider profileProvider,
      IHomeProvider homeProvider,
      SiteConfigurationLiveData siteConfigurationLiveData) {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // no null view model is injected.
    return Preconditions.checkNotNull(instance.provideNavigationViewModel(profileProvider, homeProvider, siteConfigurationLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
