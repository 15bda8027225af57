/*
 * Fills the viewModel field of a FragmentCreateAccountSimplified with an
 * ICreateAccountSimplifiedViewModel. The injector keeps the Dagger Provider given to create or the
 * constructor, and each injectMembers call reads a value from it and passes it to the static
 * injectViewModel.
 */
package com.melsario.myzoneble.Activities.registration.create_account_simplified;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateAccountSimplified_MembersInjector implements MembersInjector<FragmentCreateAccountSimplified> {
  private final Provider<ICreateAccountSimplifiedViewModel> viewModelProvider;

  public FragmentCreateAccountSimplified_MembersInjector(
      Provider<ICreateAccountSimplifiedViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateAccountSimplified> create(
      Provider<ICreateAccountSimplifiedViewModel> viewModelProvider) {
    return new FragmentCreateAccountSimplified_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateAccountSimplified instance) {
    // Whether get returns a new or shared object depends on the provider's binding, not on this
    // class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateAccountSimplified instance,
      ICreateAccountSimplifiedViewModel viewModel) {
    // Writing the field directly requires viewModel to be non-private in the fragment.
    instance.viewModel = viewModel;
  }
}
