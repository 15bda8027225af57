/*
 * Follows Dagger's MembersInjector contract for FragmentSetUpYourMyzoneDevice. The provider passed
 * to create or the constructor is queried once per injectMembers call, and the static
 * injectViewModel performs the assignment. That lets it also be called directly with any
 * ISetUpDevicesViewModel.
 */
package com.melsario.myzoneble.features.devices_2.ui.setupdevices;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentSetUpYourMyzoneDevice from its provider on each
 * injection.
 */
public final class FragmentSetUpYourMyzoneDevice_MembersInjector implements MembersInjector<FragmentSetUpYourMyzoneDevice> {
  private final Provider<ISetUpDevicesViewModel> viewModelProvider;

  public FragmentSetUpYourMyzoneDevice_MembersInjector(Provider<ISetUpDevicesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSetUpYourMyzoneDevice> create(Provider<ISetUpDevicesViewModel> viewModelProvider) {
    return new FragmentSetUpYourMyzoneDevice_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSetUpYourMyzoneDevice instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check. A null view model passed here ends up in the
   * fragment's field as is.
   */
  public static void injectViewModel(FragmentSetUpYourMyzoneDevice instance,
      ISetUpDevicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
