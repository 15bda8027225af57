/*
 * Sets the view model field of a filter-editing fragment from a Dagger Provider. injectMembers
 * takes an instance from the provider and passes it to injectViewModel, which assigns the
 * fragment's field directly, so the fragment must be injected before it reads viewModel.
 */
package com.melsario.myzoneble.features.tags.ui.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFilterEdit_MembersInjector implements MembersInjector<FragmentFilterEdit> {
  private final Provider<IFilterEditViewModel> viewModelProvider;

  public FragmentFilterEdit_MembersInjector(Provider<IFilterEditViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFilterEdit> create(
      Provider<IFilterEditViewModel> viewModelProvider) {
    return new FragmentFilterEdit_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFilterEdit instance) {
    // Calls get on the provider once per injection; whether instances are shared depends on the
    // provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFilterEdit instance,
      IFilterEditViewModel viewModel) {
    // Direct field write, so the fragment's viewModel field must be accessible from this package.
    instance.viewModel = viewModel;
  }
}
