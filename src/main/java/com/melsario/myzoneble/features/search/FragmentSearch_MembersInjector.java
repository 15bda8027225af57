/*
 * Injects the search screen's view model: injectMembers asks the Provider for an ISearchViewModel
 * on each call and passes it to injectViewModel, which assigns FragmentSearch.viewModel directly,
 * so that field must stay visible within this package.
 */
package com.melsario.myzoneble.features.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSearch_MembersInjector implements MembersInjector<FragmentSearch> {
  private final Provider<ISearchViewModel> viewModelProvider;

  public FragmentSearch_MembersInjector(Provider<ISearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSearch> create(
      Provider<ISearchViewModel> viewModelProvider) {
    return new FragmentSearch_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSearch instance, ISearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
