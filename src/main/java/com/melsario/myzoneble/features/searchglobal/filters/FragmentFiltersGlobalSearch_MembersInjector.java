/*
 * A Dagger members injector for FragmentFiltersGlobalSearch, whose view model is typed as the
 * IFiltersViewModel interface from the tags filters package.
 */
package com.melsario.myzoneble.features.searchglobal.filters;

import com.melsario.myzoneble.features.tags.ui.filters.IFiltersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentFiltersGlobalSearch from its provider on each
 * injection.
 */
public final class FragmentFiltersGlobalSearch_MembersInjector implements MembersInjector<FragmentFiltersGlobalSearch> {
  /**
   * Set once at construction; the constructor and create build the same injector.
   */
  private final Provider<IFiltersViewModel> viewModelProvider;

  public FragmentFiltersGlobalSearch_MembersInjector(Provider<IFiltersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFiltersGlobalSearch> create(Provider<IFiltersViewModel> viewModelProvider) {
    return new FragmentFiltersGlobalSearch_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFiltersGlobalSearch instance) {
    // Reads a new value from the provider on each call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFiltersGlobalSearch instance,
      IFiltersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
