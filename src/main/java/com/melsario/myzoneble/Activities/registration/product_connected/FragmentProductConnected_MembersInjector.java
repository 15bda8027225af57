/*
 * Assigns an IProductConnectedViewModel to a FragmentProductConnected. The Provider passed to
 * create or the constructor is kept and read only when injectMembers runs, which forwards the
 * value to injectViewModel for the field write.
 */
package com.melsario.myzoneble.Activities.registration.product_connected;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentProductConnected_MembersInjector implements MembersInjector<FragmentProductConnected> {
  private final Provider<IProductConnectedViewModel> viewModelProvider;

  public FragmentProductConnected_MembersInjector(
      Provider<IProductConnectedViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentProductConnected> create(
      Provider<IProductConnectedViewModel> viewModelProvider) {
    return new FragmentProductConnected_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentProductConnected instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentProductConnected instance,
      IProductConnectedViewModel viewModel) {
    // A direct field write, so viewModel cannot be private in FragmentProductConnected.
    instance.viewModel = viewModel;
  }
}
