/*
 * Injects an IBarcodeViewModel into FragmentBarcodeABCFinancial. It has no setter of its own and
 * reuses FragmentBarcode_MembersInjector.injectViewModel, so the field it fills is the one
 * declared for FragmentBarcode.
 */
package com.melsario.myzoneble.features.wooshka_barcode.fragments;

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBarcodeABCFinancial_MembersInjector
    implements MembersInjector<FragmentBarcodeABCFinancial> {
  private final Provider<IBarcodeViewModel> viewModelProvider;

  public FragmentBarcodeABCFinancial_MembersInjector(
      Provider<IBarcodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBarcodeABCFinancial> create(
      Provider<IBarcodeViewModel> viewModelProvider) {
    return new FragmentBarcodeABCFinancial_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBarcodeABCFinancial instance) {
    // Passing this instance where a FragmentBarcode is expected compiles only because this
    // fragment is a FragmentBarcode subtype.
    FragmentBarcode_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
