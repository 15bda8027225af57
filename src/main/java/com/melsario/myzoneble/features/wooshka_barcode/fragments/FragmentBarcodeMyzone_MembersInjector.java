/*
 * Supplies FragmentBarcodeMyzone with its IBarcodeViewModel. The provider is stored at
 * construction and queried on each injectMembers call.
 */
package com.melsario.myzoneble.features.wooshka_barcode.fragments;

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBarcodeMyzone_MembersInjector
    implements MembersInjector<FragmentBarcodeMyzone> {
  private final Provider<IBarcodeViewModel> viewModelProvider;

  public FragmentBarcodeMyzone_MembersInjector(Provider<IBarcodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBarcodeMyzone> create(
      Provider<IBarcodeViewModel> viewModelProvider) {
    return new FragmentBarcodeMyzone_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBarcodeMyzone instance) {
    // The assignment goes through the FragmentBarcode injector's static method, so changing that
    // method changes this fragment's injection too.
    FragmentBarcode_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
