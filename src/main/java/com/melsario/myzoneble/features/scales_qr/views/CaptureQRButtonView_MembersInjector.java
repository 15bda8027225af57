/*
 * Fills the viewModel field of a CaptureQRButtonView with an ICodeScannerViewModel. The injector
 * keeps a Provider, and each injectMembers call asks it for one instance. That instance goes to
 * the static injectViewModel, which does a plain field write.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureQRButtonView_MembersInjector implements MembersInjector<CaptureQRButtonView> {
  private final Provider<ICodeScannerViewModel> viewModelProvider;

  public CaptureQRButtonView_MembersInjector(Provider<ICodeScannerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CaptureQRButtonView> create(
      Provider<ICodeScannerViewModel> viewModelProvider) {
    return new CaptureQRButtonView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CaptureQRButtonView instance) {
    // get() runs once per injected view, so whether two views share a view model is up to the
    // provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CaptureQRButtonView instance,
      ICodeScannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
