/*
 * Fills the view model field of a FragmentCreateAccount. injectMembers takes one
 * ICreateAccountViewModel from the Provider per call and hands it to injectViewModel, which
 * assigns the field directly.
 */
package com.melsario.myzoneble.Activities.registration.create_account;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentCreateAccount_MembersInjector implements MembersInjector<FragmentCreateAccount> {
  private final Provider<ICreateAccountViewModel> viewModelProvider;

  public FragmentCreateAccount_MembersInjector(
      Provider<ICreateAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateAccount> create(
      Provider<ICreateAccountViewModel> viewModelProvider) {
    return new FragmentCreateAccount_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateAccount instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a view model already at hand can be set without a Provider. The argument is stored
  // as given, with no null check.
  public static void injectViewModel(FragmentCreateAccount instance,
      ICreateAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
