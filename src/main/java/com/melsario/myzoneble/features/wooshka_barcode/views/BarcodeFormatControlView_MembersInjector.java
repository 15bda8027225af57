/*
 * Gives a BarcodeFormatControlView its IBarcodeViewModel from a Dagger Provider. The barcode
 * fragments and the other barcode views use the same view model type from their own providers, so
 * whether they share one instance depends on the binding behind each provider.
 */
package com.melsario.myzoneble.features.wooshka_barcode.views;

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeFormatControlView_MembersInjector
    implements MembersInjector<BarcodeFormatControlView> {
  private final Provider<IBarcodeViewModel> viewModelProvider;

  public BarcodeFormatControlView_MembersInjector(Provider<IBarcodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BarcodeFormatControlView> create(
      Provider<IBarcodeViewModel> viewModelProvider) {
    return new BarcodeFormatControlView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BarcodeFormatControlView instance) {
    // Calls get() on every injection rather than caching the value in this injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      BarcodeFormatControlView instance, IBarcodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
