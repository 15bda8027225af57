/*
 * Injects the view model of an MzScanWooshkaButton, typed as the interface
 * IMzScanWooshkaButtonViewModel. Each injectMembers call gets an instance from the stored provider
 * and assigns it to the button's viewModel field through injectViewModel.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanWooshkaButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanWooshkaButton_MembersInjector implements MembersInjector<MzScanWooshkaButton> {
  /**
   * Typed by the interface, so the concrete view model the button receives is whatever the
   * provider is bound to return.
   */
  private final Provider<IMzScanWooshkaButtonViewModel> viewModelProvider;

  public MzScanWooshkaButton_MembersInjector(
      Provider<IMzScanWooshkaButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanWooshkaButton> create(
      Provider<IMzScanWooshkaButtonViewModel> viewModelProvider) {
    return new MzScanWooshkaButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanWooshkaButton instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanWooshkaButton instance,
      IMzScanWooshkaButtonViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
