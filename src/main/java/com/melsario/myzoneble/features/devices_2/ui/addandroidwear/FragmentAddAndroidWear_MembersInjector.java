/*
 * Fills the viewModel field of a FragmentAddAndroidWear by taking one value from its Provider in
 * injectMembers and assigning it through the static injectViewModel.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAddAndroidWear_MembersInjector implements MembersInjector<FragmentAddAndroidWear> {
  private final Provider<IAddAndroidWearViewModel> viewModelProvider;

  public FragmentAddAndroidWear_MembersInjector(
      Provider<IAddAndroidWearViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentAddAndroidWear> create(
      Provider<IAddAndroidWearViewModel> viewModelProvider) {
    return new FragmentAddAndroidWear_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentAddAndroidWear instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentAddAndroidWear instance,
      IAddAndroidWearViewModel viewModel) {
    // Direct field assignment means the fragment's viewModel must stay non-private and in this
    // package.
    instance.viewModel = viewModel;
  }
}
