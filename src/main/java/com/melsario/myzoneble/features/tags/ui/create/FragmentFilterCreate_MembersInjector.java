/*
 * Fills the view model field of a filter-creation fragment from a Dagger Provider. injectMembers
 * asks the provider for an instance and passes it to injectViewModel, which writes the fragment's
 * field directly, so injection must happen before the fragment reads viewModel.
 */
package com.melsario.myzoneble.features.tags.ui.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFilterCreate_MembersInjector implements MembersInjector<FragmentFilterCreate> {
  private final Provider<IFilterCreateViewModel> viewModelProvider;

  public FragmentFilterCreate_MembersInjector(Provider<IFilterCreateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFilterCreate> create(
      Provider<IFilterCreateViewModel> viewModelProvider) {
    return new FragmentFilterCreate_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFilterCreate instance) {
    // Calls get on the provider once per injection, so whether each fragment shares an instance
    // depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFilterCreate instance,
      IFilterCreateViewModel viewModel) {
    // Plain field assignment, so viewModel must not be private in the fragment.
    instance.viewModel = viewModel;
  }
}
