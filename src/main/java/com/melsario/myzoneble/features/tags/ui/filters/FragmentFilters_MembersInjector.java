/*
 * Fills the viewModel field of a FragmentFilters instance: injectMembers takes an
 * IFiltersViewModel from the provider it was created with and passes it to injectViewModel, which
 * writes the field directly.
 */
package com.melsario.myzoneble.features.tags.ui.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFilters_MembersInjector implements MembersInjector<FragmentFilters> {
  private final Provider<IFiltersViewModel> viewModelProvider;

  public FragmentFilters_MembersInjector(Provider<IFiltersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFilters> create(
      Provider<IFiltersViewModel> viewModelProvider) {
    return new FragmentFilters_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFilters instance) {
    // get is called on every injection, so whether instances are shared depends on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFilters instance, IFiltersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
