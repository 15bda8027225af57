/*
 * Injects the Google Fit settings view model into a FragmentSettingsGFitIntegration by assigning
 * its viewModel field. Each injectMembers call takes one value from the provider and passes it to
 * the static injectViewModel. Callers can also call injectViewModel directly to set a chosen view
 * model.
 */
package com.melsario.myzoneble.features.google_fit.views;

import com.melsario.myzoneble.features.google_fit.view_models.IGoogleFitSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsGFitIntegration_MembersInjector implements MembersInjector<FragmentSettingsGFitIntegration> {
  private final Provider<IGoogleFitSettingsViewModel> viewModelProvider;

  public FragmentSettingsGFitIntegration_MembersInjector(
      Provider<IGoogleFitSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSettingsGFitIntegration> create(
      Provider<IGoogleFitSettingsViewModel> viewModelProvider) {
    return new FragmentSettingsGFitIntegration_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsGFitIntegration instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSettingsGFitIntegration instance,
      IGoogleFitSettingsViewModel viewModel) {
    // The field is written from outside the fragment, so viewModel has to stay visible to this
    // package and cannot be made private.
    instance.viewModel = viewModel;
  }
}
