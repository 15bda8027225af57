/*
 * Fills the viewModel field of a FragmentRegisteredDevices. injectMembers takes one value from the
 * provider on each call and hands it to the static injectViewModel, which assigns it.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentRegisteredDevices_MembersInjector implements MembersInjector<FragmentRegisteredDevices> {
  private final Provider<IRegisteredDevicesViewModel> viewModelProvider;

  public FragmentRegisteredDevices_MembersInjector(
      Provider<IRegisteredDevicesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentRegisteredDevices> create(
      Provider<IRegisteredDevicesViewModel> viewModelProvider) {
    return new FragmentRegisteredDevices_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentRegisteredDevices instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentRegisteredDevices instance,
      IRegisteredDevicesViewModel viewModel) {
    // Direct field write, so the field must stay visible to this package; a null viewModel is
    // stored without any check.
    instance.viewModel = viewModel;
  }
}
