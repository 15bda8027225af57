/*
 * Fills the viewModel field of a ConfirmLayoutView with an IConfirmViewModel. injectMembers asks
 * the stored Provider once per call and passes the result to the static injectViewModel, which
 * callers may also use directly with a view model they already hold.
 */
package com.melsario.myzoneble.features.booking_credits.views;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmLayoutView_MembersInjector implements MembersInjector<ConfirmLayoutView> {
  private final Provider<IConfirmViewModel> viewModelProvider;

  public ConfirmLayoutView_MembersInjector(Provider<IConfirmViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConfirmLayoutView> create(
      Provider<IConfirmViewModel> viewModelProvider) {
    return new ConfirmLayoutView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmLayoutView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field as given, with no null check.
   */
  public static void injectViewModel(ConfirmLayoutView instance, IConfirmViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
