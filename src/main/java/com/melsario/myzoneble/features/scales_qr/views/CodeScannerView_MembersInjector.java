/*
 * Wires an ICodeScannerViewModel into a CodeScannerView. injectMembers pulls one instance from the
 * stored Provider and passes it to injectViewModel, which assigns the view's viewModel field.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeScannerView_MembersInjector implements MembersInjector<CodeScannerView> {
  private final Provider<ICodeScannerViewModel> viewModelProvider;

  public CodeScannerView_MembersInjector(Provider<ICodeScannerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CodeScannerView> create(
      Provider<ICodeScannerViewModel> viewModelProvider) {
    return new CodeScannerView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CodeScannerView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CodeScannerView instance, ICodeScannerViewModel viewModel) {
    // This assignment is made from this package, so the field must be at least package-private in
    // CodeScannerView.
    instance.viewModel = viewModel;
  }
}
