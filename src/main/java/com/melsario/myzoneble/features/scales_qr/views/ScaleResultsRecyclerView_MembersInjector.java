/*
 * Gives a ScaleResultsRecyclerView its IScaleResultsViewModel by writing the view's viewModel
 * field.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleResultsRecyclerView_MembersInjector implements MembersInjector<ScaleResultsRecyclerView> {
  /**
   * Held for the injector's whole life and only queried inside injectMembers, so no view model is
   * obtained until injection runs.
   */
  private final Provider<IScaleResultsViewModel> viewModelProvider;

  public ScaleResultsRecyclerView_MembersInjector(Provider<IScaleResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScaleResultsRecyclerView> create(
      Provider<IScaleResultsViewModel> viewModelProvider) {
    return new ScaleResultsRecyclerView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ScaleResultsRecyclerView instance) {
    // Makes one get() per call, so injecting the same view twice replaces its field with whatever
    // the second get() returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ScaleResultsRecyclerView instance,
      IScaleResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
