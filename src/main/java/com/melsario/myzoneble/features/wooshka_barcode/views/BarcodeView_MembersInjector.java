/*
 * Puts an IBarcodeViewModel into a BarcodeView's viewModel field. The constructor or create keeps
 * the provider, and injectMembers takes one value from it and passes it to the static
 * injectViewModel.
 */
package com.melsario.myzoneble.features.wooshka_barcode.views;

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeView_MembersInjector implements MembersInjector<BarcodeView> {
  private final Provider<IBarcodeViewModel> viewModelProvider;

  public BarcodeView_MembersInjector(Provider<IBarcodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BarcodeView> create(
      Provider<IBarcodeViewModel> viewModelProvider) {
    return new BarcodeView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BarcodeView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so it can also be called on its own with any view model.
   */
  public static void injectViewModel(
      BarcodeView instance, IBarcodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
