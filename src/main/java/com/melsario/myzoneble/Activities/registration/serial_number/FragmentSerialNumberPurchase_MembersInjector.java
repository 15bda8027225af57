/*
 * Injects an ISerialNumberViewModel into FragmentSerialNumberPurchase, the same view-model type
 * the FragmentSerialNumber injector uses. The constructor or create keeps the Provider, and
 * injectMembers reads it once per call and passes the value to injectViewModel, which sets the
 * fragment's field.
 */
package com.melsario.myzoneble.Activities.registration.serial_number;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSerialNumberPurchase_MembersInjector implements MembersInjector<FragmentSerialNumberPurchase> {
  private final Provider<ISerialNumberViewModel> viewModelProvider;

  public FragmentSerialNumberPurchase_MembersInjector(
      Provider<ISerialNumberViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSerialNumberPurchase> create(
      Provider<ISerialNumberViewModel> viewModelProvider) {
    return new FragmentSerialNumberPurchase_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSerialNumberPurchase instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSerialNumberPurchase instance,
      ISerialNumberViewModel viewModel) {
    // Requires a non-private viewModel field in the fragment.
    instance.viewModel = viewModel;
  }
}
