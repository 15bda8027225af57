/*
 * Sets the viewModel field of a SelectQuantityView from a Provider of IQuantitySelectionViewModel.
 * injectMembers gets one value per call and hands it to the static injectViewModel.
 */
package com.melsario.myzoneble.features.booking_credits.views;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectQuantityView_MembersInjector implements MembersInjector<SelectQuantityView> {
  private final Provider<IQuantitySelectionViewModel> viewModelProvider;

  public SelectQuantityView_MembersInjector(
      Provider<IQuantitySelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectQuantityView> create(
      Provider<IQuantitySelectionViewModel> viewModelProvider) {
    return new SelectQuantityView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SelectQuantityView instance) {
    // Unlike the layout view's injector, this one writes to a field named viewModel, though the
    // type is the same quantity-selection interface.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SelectQuantityView instance,
      IQuantitySelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
