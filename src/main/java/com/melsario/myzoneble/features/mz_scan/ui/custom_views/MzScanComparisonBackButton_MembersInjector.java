/*
 * Gives the back button its view model: each injectMembers call reads the provider and stores the
 * result. The static helpers let a component create this injector or set the field on its own.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCalendarButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanComparisonBackButton from its provider on each
 * injection.
 */
public final class MzScanComparisonBackButton_MembersInjector implements MembersInjector<MzScanComparisonBackButton> {
  private final Provider<IMzScanCalendarButtonViewModel> viewModelProvider;

  public MzScanComparisonBackButton_MembersInjector(Provider<IMzScanCalendarButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanComparisonBackButton> create(Provider<IMzScanCalendarButtonViewModel> viewModelProvider) {
    return new MzScanComparisonBackButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanComparisonBackButton instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanComparisonBackButton instance,
      IMzScanCalendarButtonViewModel viewModel) {
    // The button's lateinit property exposes a field of matching visibility, which is what makes
    // this Java assignment possible.
    instance.viewModel = viewModel;
  }
}
