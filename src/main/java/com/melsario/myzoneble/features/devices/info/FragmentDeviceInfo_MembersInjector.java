/*
 * Follows Dagger's MembersInjector contract for FragmentDeviceInfo. create wraps the view-model
 * provider, and injectMembers pulls a value from it and passes that to the static injectViewModel.
 * injectViewModel can also be called on its own with a view model obtained elsewhere.
 */
package com.melsario.myzoneble.features.devices.info;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentDeviceInfo from its provider on each injection.
 */
public final class FragmentDeviceInfo_MembersInjector implements MembersInjector<FragmentDeviceInfo> {
  private final Provider<IDeviceInfoViewModel> viewModelProvider;

  public FragmentDeviceInfo_MembersInjector(Provider<IDeviceInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentDeviceInfo> create(Provider<IDeviceInfoViewModel> viewModelProvider) {
    return new FragmentDeviceInfo_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentDeviceInfo instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible from this package. Whether each
   * injection gets a new view model depends on the provider's scope.
   */
  public static void injectViewModel(FragmentDeviceInfo instance,
      IDeviceInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
