/*
 * Assigns an IScaleResultsViewModel to the viewModel field of a UnitsTextView, the same view model
 * type that the other scale result views in this package receive. injectMembers fetches it from
 * the stored Provider and delegates to the static injectViewModel.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsTextView_MembersInjector implements MembersInjector<UnitsTextView> {
  private final Provider<IScaleResultsViewModel> viewModelProvider;

  public UnitsTextView_MembersInjector(Provider<IScaleResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UnitsTextView> create(
      Provider<IScaleResultsViewModel> viewModelProvider) {
    return new UnitsTextView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UnitsTextView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UnitsTextView instance, IScaleResultsViewModel viewModel) {
    // There is no null check, so a null view model is stored as is.
    instance.viewModel = viewModel;
  }
}
