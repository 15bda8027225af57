/*
 * Injects the merge button's view model by reading its provider once per injectMembers call and
 * storing the result in the button's field. Static create builds the injector from a provider.
 * Static injectViewModel assigns a given view model without touching any provider.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralMergeButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanCentralMergeButton from its provider on each
 * injection.
 */
public final class MzScanCentralMergeButton_MembersInjector implements MembersInjector<MzScanCentralMergeButton> {
  private final Provider<MzScanCentralMergeButtonViewModel> viewModelProvider;

  public MzScanCentralMergeButton_MembersInjector(Provider<MzScanCentralMergeButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanCentralMergeButton> create(Provider<MzScanCentralMergeButtonViewModel> viewModelProvider) {
    return new MzScanCentralMergeButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanCentralMergeButton instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanCentralMergeButton instance,
      MzScanCentralMergeButtonViewModel viewModel) {
    // Nothing is checked here, so whatever the provider returns, null included, lands in the
    // field.
    instance.viewModel = viewModel;
  }
}
