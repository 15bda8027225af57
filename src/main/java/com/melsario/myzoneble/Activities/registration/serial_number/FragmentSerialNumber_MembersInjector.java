/*
 * Gives a FragmentSerialNumber its ISerialNumberViewModel by reading the stored Provider in
 * injectMembers and assigning the result through injectViewModel. The static injectViewModel can
 * also be called directly with any instance, bypassing the provider.
 */
package com.melsario.myzoneble.Activities.registration.serial_number;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSerialNumber_MembersInjector implements MembersInjector<FragmentSerialNumber> {
  private final Provider<ISerialNumberViewModel> viewModelProvider;

  public FragmentSerialNumber_MembersInjector(Provider<ISerialNumberViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSerialNumber> create(
      Provider<ISerialNumberViewModel> viewModelProvider) {
    return new FragmentSerialNumber_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSerialNumber instance) {
    // The provider is read again on every injection call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSerialNumber instance,
      ISerialNumberViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
