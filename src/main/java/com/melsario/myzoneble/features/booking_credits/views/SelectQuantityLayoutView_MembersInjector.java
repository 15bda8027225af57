/*
 * Sets the quantitySelectionViewModel field of a SelectQuantityLayoutView. The constructor keeps a
 * Provider of IQuantitySelectionViewModel, injectMembers asks it for one value per call, and the
 * static injectQuantitySelectionViewModel assigns that value.
 */
package com.melsario.myzoneble.features.booking_credits.views;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectQuantityLayoutView_MembersInjector implements MembersInjector<SelectQuantityLayoutView> {
  /**
   * SelectQuantityView's injector requests the same view model interface. Whether both views
   * receive one shared object depends on how the binding is scoped, not on this class.
   */
  private final Provider<IQuantitySelectionViewModel> quantitySelectionViewModelProvider;

  public SelectQuantityLayoutView_MembersInjector(
      Provider<IQuantitySelectionViewModel> quantitySelectionViewModelProvider) {
    this.quantitySelectionViewModelProvider = quantitySelectionViewModelProvider;
  }

  public static MembersInjector<SelectQuantityLayoutView> create(
      Provider<IQuantitySelectionViewModel> quantitySelectionViewModelProvider) {
    return new SelectQuantityLayoutView_MembersInjector(quantitySelectionViewModelProvider);
  }

  @Override
  public void injectMembers(SelectQuantityLayoutView instance) {
    injectQuantitySelectionViewModel(instance, quantitySelectionViewModelProvider.get());
  }

  public static void injectQuantitySelectionViewModel(SelectQuantityLayoutView instance,
      IQuantitySelectionViewModel quantitySelectionViewModel) {
    instance.quantitySelectionViewModel = quantitySelectionViewModel;
  }
}
