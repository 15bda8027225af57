/*
 * Fills the viewModel field of a FragmentMyzoneDeviceInfo. injectMembers asks the provider for one
 * value on each call and passes it to the static injectViewModel, which does the field assignment.
 */
package com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentMyzoneDeviceInfo_MembersInjector implements MembersInjector<FragmentMyzoneDeviceInfo> {
  private final Provider<IMyzoneDeviceDetailViewModel> viewModelProvider;

  public FragmentMyzoneDeviceInfo_MembersInjector(
      Provider<IMyzoneDeviceDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentMyzoneDeviceInfo> create(
      Provider<IMyzoneDeviceDetailViewModel> viewModelProvider) {
    return new FragmentMyzoneDeviceInfo_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentMyzoneDeviceInfo instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentMyzoneDeviceInfo instance,
      IMyzoneDeviceDetailViewModel viewModel) {
    // The field is written directly, so it must stay visible to this package; a null instance
    // throws NullPointerException, while a null viewModel is stored as is.
    instance.viewModel = viewModel;
  }
}
