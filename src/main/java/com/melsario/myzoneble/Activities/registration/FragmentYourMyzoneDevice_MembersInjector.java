/*
 * Assigns the view model field of FragmentYourMyzoneDevice, typed as ISerialNumberViewModel, from
 * a Dagger provider. The provider is stored at construction or through create. injectMembers takes
 * one value from it and hands it to the static injectViewModel, which assigns the field directly
 * and can also be called alone.
 */
package com.melsario.myzoneble.Activities.registration;

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentYourMyzoneDevice_MembersInjector implements MembersInjector<FragmentYourMyzoneDevice> {
  private final Provider<ISerialNumberViewModel> viewModelProvider;

  public FragmentYourMyzoneDevice_MembersInjector(
      Provider<ISerialNumberViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentYourMyzoneDevice> create(
      Provider<ISerialNumberViewModel> viewModelProvider) {
    return new FragmentYourMyzoneDevice_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentYourMyzoneDevice instance) {
    // The provider is asked again on each injection rather than once at construction.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.registration.FragmentYourMyzoneDevice.viewModel")
  public static void injectViewModel(FragmentYourMyzoneDevice instance,
      ISerialNumberViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
