/*
 * Assigns the past-model label's view model from a provider on every injectMembers call. Static
 * create wraps a provider in this injector, and static injectViewModel writes a given view model
 * straight into the label.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingPastModelLabelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanLoadingPastModelLabel from its provider on each
 * injection.
 */
public final class MzScanLoadingPastModelLabel_MembersInjector implements MembersInjector<MzScanLoadingPastModelLabel> {
  private final Provider<IMzScanLoadingPastModelLabelViewModel> viewModelProvider;

  public MzScanLoadingPastModelLabel_MembersInjector(Provider<IMzScanLoadingPastModelLabelViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanLoadingPastModelLabel> create(Provider<IMzScanLoadingPastModelLabelViewModel> viewModelProvider) {
    return new MzScanLoadingPastModelLabel_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanLoadingPastModelLabel instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanLoadingPastModelLabel instance,
      IMzScanLoadingPastModelLabelViewModel viewModel) {
    // The label declares this as a lateinit property, so its backing field is visible to this Java
    // write.
    instance.viewModel = viewModel;
  }
}
