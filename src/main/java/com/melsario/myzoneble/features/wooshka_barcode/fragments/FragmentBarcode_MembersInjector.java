/*
 * Holds the setter for FragmentBarcode's viewModel field, and the ABCFinancial and Myzone fragment
 * injectors also use it. injectMembers takes a fresh value from the provider and hands it to
 * injectViewModel.
 */
package com.melsario.myzoneble.features.wooshka_barcode.fragments;

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBarcode_MembersInjector implements MembersInjector<FragmentBarcode> {
  private final Provider<IBarcodeViewModel> viewModelProvider;

  public FragmentBarcode_MembersInjector(Provider<IBarcodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBarcode> create(
      Provider<IBarcodeViewModel> viewModelProvider) {
    return new FragmentBarcode_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBarcode instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is public and static so the subclass injectors can call it without an instance. Changing
   * its signature breaks FragmentBarcodeABCFinancial_MembersInjector and
   * FragmentBarcodeMyzone_MembersInjector.
   */
  public static void injectViewModel(
      FragmentBarcode instance, IBarcodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
