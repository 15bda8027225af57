/*
 * Supplies a WeightTextView with an IScaleResultsViewModel from a Provider. injectMembers calls
 * get() once and passes the result to injectViewModel, which only assigns the view's viewModel
 * field.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightTextView_MembersInjector implements MembersInjector<WeightTextView> {
  private final Provider<IScaleResultsViewModel> viewModelProvider;

  public WeightTextView_MembersInjector(Provider<IScaleResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WeightTextView> create(
      Provider<IScaleResultsViewModel> viewModelProvider) {
    return new WeightTextView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WeightTextView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WeightTextView instance, IScaleResultsViewModel viewModel) {
    // Overwrites any earlier value, and needs viewModel to be visible to this package.
    instance.viewModel = viewModel;
  }
}
