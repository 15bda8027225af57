/*
 * Puts an IAddMyzoneDeviceViewModel into a FragmentAddMyzoneDevice by assigning its viewModel
 * field. The Provider is queried once for each injectMembers call, not when the injector is built.
 */
package com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAddMyzoneDevice_MembersInjector implements MembersInjector<FragmentAddMyzoneDevice> {
  private final Provider<IAddMyzoneDeviceViewModel> viewModelProvider;

  public FragmentAddMyzoneDevice_MembersInjector(
      Provider<IAddMyzoneDeviceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentAddMyzoneDevice> create(
      Provider<IAddMyzoneDeviceViewModel> viewModelProvider) {
    return new FragmentAddMyzoneDevice_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentAddMyzoneDevice instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller can set the field without an injector; the field is written directly and
   * must stay package-visible.
   */
  public static void injectViewModel(FragmentAddMyzoneDevice instance,
      IAddMyzoneDeviceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
