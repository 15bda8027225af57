/*
 * Sets the viewModel field of a SummaryView to an IConfirmViewModel. Each injectMembers call takes
 * one value from the stored Provider and passes it to the static injectViewModel.
 */
package com.melsario.myzoneble.features.booking_credits.views;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryView_MembersInjector implements MembersInjector<SummaryView> {
  /**
   * ConfirmLayoutView's injector uses the same view model type, so the two views share state only
   * if the binding returns one object.
   */
  private final Provider<IConfirmViewModel> viewModelProvider;

  public SummaryView_MembersInjector(Provider<IConfirmViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SummaryView> create(
      Provider<IConfirmViewModel> viewModelProvider) {
    return new SummaryView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SummaryView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SummaryView instance, IConfirmViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
