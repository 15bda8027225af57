/*
 * Sets the viewModel field of a ScaleResultsLayout to an IScaleResultsViewModel. The Provider
 * given to the constructor or to create is read on every injectMembers call. The result goes
 * through the static injectViewModel, which can also be called on its own with a view model
 * already in hand.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleResultsLayout_MembersInjector implements MembersInjector<ScaleResultsLayout> {
  private final Provider<IScaleResultsViewModel> viewModelProvider;

  public ScaleResultsLayout_MembersInjector(Provider<IScaleResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScaleResultsLayout> create(
      Provider<IScaleResultsViewModel> viewModelProvider) {
    return new ScaleResultsLayout_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ScaleResultsLayout instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ScaleResultsLayout instance,
      IScaleResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
