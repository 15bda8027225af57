/*
 * Acts as a Dagger MembersInjector for FragmentScalesQR. It keeps two providers, and on each
 * injectMembers call it takes one value from each and stores it straight into the fragment's code
 * scanner and results view-model fields. The static inject methods perform the individual
 * assignments, so those fields must remain accessible from this package.
 */
package com.melsario.myzoneble.features.scales_qr.fragments;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel;
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScalesQR_MembersInjector implements MembersInjector<FragmentScalesQR> {
  private final Provider<ICodeScannerViewModel> codeScannerViewModelProvider;

  private final Provider<IScaleResultsViewModel> scaleResultsViewModelProvider;

  public FragmentScalesQR_MembersInjector(
      Provider<ICodeScannerViewModel> codeScannerViewModelProvider,
      Provider<IScaleResultsViewModel> scaleResultsViewModelProvider) {
    this.codeScannerViewModelProvider = codeScannerViewModelProvider;
    this.scaleResultsViewModelProvider = scaleResultsViewModelProvider;
  }

  public static MembersInjector<FragmentScalesQR> create(
      Provider<ICodeScannerViewModel> codeScannerViewModelProvider,
      Provider<IScaleResultsViewModel> scaleResultsViewModelProvider) {
    return new FragmentScalesQR_MembersInjector(codeScannerViewModelProvider, scaleResultsViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentScalesQR instance) {
    // Sets the scanner view model before the results view model, and calls get once per provider
    // on every injection.
    injectCodeScannerViewModel(instance, codeScannerViewModelProvider.get());
    injectScaleResultsViewModel(instance, scaleResultsViewModelProvider.get());
  }

  public static void injectCodeScannerViewModel(FragmentScalesQR instance,
      ICodeScannerViewModel codeScannerViewModel) {
    instance.codeScannerViewModel = codeScannerViewModel;
  }

  /**
   * Assigns whatever is passed, including null, with no check.
   */
  public static void injectScaleResultsViewModel(FragmentScalesQR instance,
      IScaleResultsViewModel scaleResultsViewModel) {
    instance.scaleResultsViewModel = scaleResultsViewModel;
  }
}
