/*
 * Gives the current model's loading label its view model. injectMembers asks the provider for one
 * value per call and stores it in the label's field. The static create builds this injector from a
 * provider, and the static injectViewModel sets the field when a caller already holds the view
 * model.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingCurrentModelLabelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanLoadingCurrentModelLabel from its provider on each
 * injection.
 */
public final class MzScanLoadingCurrentModelLabel_MembersInjector implements MembersInjector<MzScanLoadingCurrentModelLabel> {
  private final Provider<IMzScanLoadingCurrentModelLabelViewModel> viewModelProvider;

  public MzScanLoadingCurrentModelLabel_MembersInjector(Provider<IMzScanLoadingCurrentModelLabelViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanLoadingCurrentModelLabel> create(Provider<IMzScanLoadingCurrentModelLabelViewModel> viewModelProvider) {
    return new MzScanLoadingCurrentModelLabel_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanLoadingCurrentModelLabel instance) {
    // Provider lookup happens here, at injection time, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanLoadingCurrentModelLabel instance,
      IMzScanLoadingCurrentModelLabelViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
