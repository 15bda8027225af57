/*
 * Gives a ClickCatcherView its IBarcodeViewModel. injectMembers takes the value from the stored
 * provider and has injectViewModel assign it to the view's viewModel field.
 */
package com.melsario.myzoneble.features.wooshka_barcode.views;

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClickCatcherView_MembersInjector implements MembersInjector<ClickCatcherView> {
  private final Provider<IBarcodeViewModel> viewModelProvider;

  public ClickCatcherView_MembersInjector(Provider<IBarcodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClickCatcherView> create(
      Provider<IBarcodeViewModel> viewModelProvider) {
    return new ClickCatcherView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ClickCatcherView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      ClickCatcherView instance, IBarcodeViewModel viewModel) {
    // The field is set with no null check, and any earlier value is overwritten on a repeat
    // injection.
    instance.viewModel = viewModel;
  }
}
