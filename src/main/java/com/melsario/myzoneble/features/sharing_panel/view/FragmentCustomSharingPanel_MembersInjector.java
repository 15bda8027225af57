/*
 * Supplies the custom sharing panel with its view model and its Analytics object from two Dagger
 * Providers. injectMembers calls each provider's get() once and assigns viewModel first, then
 * analytics. Both fields are written directly, so they must stay non-private in
 * FragmentCustomSharingPanel.
 */
package com.melsario.myzoneble.features.sharing_panel.view;

import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCustomSharingPanel_MembersInjector implements MembersInjector<FragmentCustomSharingPanel> {
  private final Provider<ISharingPanelViewModel> viewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public FragmentCustomSharingPanel_MembersInjector(
      Provider<ISharingPanelViewModel> viewModelProvider, Provider<Analytics> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FragmentCustomSharingPanel> create(
      Provider<ISharingPanelViewModel> viewModelProvider, Provider<Analytics> analyticsProvider) {
    return new FragmentCustomSharingPanel_MembersInjector(viewModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FragmentCustomSharingPanel instance) {
    // Every injectMembers call asks both providers again. Injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModel(FragmentCustomSharingPanel instance,
      ISharingPanelViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Static and free of providers, so any Analytics value, null included, can be written directly,
   * since nothing is checked here.
   */
  public static void injectAnalytics(FragmentCustomSharingPanel instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
