/*
 * Fills the menu screen's two injected fields. injectMembers first fetches an INavigationViewModel
 * and stores it in viewModel. It then fetches a SiteConfigurationLiveData and stores it in
 * siteConfigurationLiveData, each through its own static setter. The constructor and create only
 * keep the two providers, so nothing is obtained until injectMembers is called, and every call
 * asks each provider again.
 */
package com.melsario.myzoneble.features.menu;

import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMenu_MembersInjector implements MembersInjector<FragmentMenu> {
  private final Provider<INavigationViewModel> viewModelProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  public FragmentMenu_MembersInjector(Provider<INavigationViewModel> viewModelProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    this.viewModelProvider = viewModelProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
  }

  public static MembersInjector<FragmentMenu> create(
      Provider<INavigationViewModel> viewModelProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    return new FragmentMenu_MembersInjector(viewModelProvider, siteConfigurationLiveDataProvider);
  }

  /**
   * Each provider's get runs once per call, view model first and then site configuration.
   */
  @Override
  public void injectMembers(FragmentMenu instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSiteConfigurationLiveData(instance, siteConfigurationLiveDataProvider.get());
  }

  public static void injectViewModel(FragmentMenu instance, INavigationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, this setter can be called on its own to set one field without touching
   * the other.
   */
  public static void injectSiteConfigurationLiveData(FragmentMenu instance,
      SiteConfigurationLiveData siteConfigurationLiveData) {
    instance.siteConfigurationLiveData = siteConfigurationLiveData;
  }
}
