/*
 * Sets the two view-model fields of a FragmentDevicesOverview from Dagger Providers. injectMembers
 * takes one value from each provider and writes it through the static inject methods, viewModel
 * first, then serialNumberViewModel.
 */
package com.melsario.myzoneble.features.devices.overview;

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDevicesOverview_MembersInjector implements MembersInjector<FragmentDevicesOverview> {
  private final Provider<IDeviceOverviewViewModel> viewModelProvider;

  private final Provider<ISerialNumberViewModel> serialNumberViewModelProvider;

  public FragmentDevicesOverview_MembersInjector(
      Provider<IDeviceOverviewViewModel> viewModelProvider,
      Provider<ISerialNumberViewModel> serialNumberViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.serialNumberViewModelProvider = serialNumberViewModelProvider;
  }

  public static MembersInjector<FragmentDevicesOverview> create(
      Provider<IDeviceOverviewViewModel> viewModelProvider,
      Provider<ISerialNumberViewModel> serialNumberViewModelProvider) {
    return new FragmentDevicesOverview_MembersInjector(viewModelProvider, serialNumberViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentDevicesOverview instance) {
    // Each injection calls get() anew, so whether repeated injections share an instance depends on
    // how the binding is scoped, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectSerialNumberViewModel(instance, serialNumberViewModelProvider.get());
  }

  public static void injectViewModel(FragmentDevicesOverview instance,
      IDeviceOverviewViewModel viewModel) {
    // Assigns the field directly, so FragmentDevicesOverview must keep viewModel non-private and
    // in this package; the method can also be called on its own to supply a view model without a
    // Provider.
    instance.viewModel = viewModel;
  }

  public static void injectSerialNumberViewModel(FragmentDevicesOverview instance,
      ISerialNumberViewModel serialNumberViewModel) {
    instance.serialNumberViewModel = serialNumberViewModel;
  }
}
