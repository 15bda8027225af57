/*
 * Puts an IFilterViewModel into the viewModel field of a FragmentFilterView. create wraps a
 * Provider, and injectMembers asks the Provider for a value on each call and assigns it through
 * injectViewModel, which can also be called directly with a ready view model.
 */
package com.melsario.myzoneble.features.tags.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFilterView_MembersInjector implements MembersInjector<FragmentFilterView> {
  private final Provider<IFilterViewModel> viewModelProvider;

  public FragmentFilterView_MembersInjector(Provider<IFilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFilterView> create(
      Provider<IFilterViewModel> viewModelProvider) {
    return new FragmentFilterView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFilterView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFilterView instance, IFilterViewModel viewModel) {
    // Assigns the field directly from another class, so viewModel must not be private in
    // FragmentFilterView.
    instance.viewModel = viewModel;
  }
}
