/*
 * Supplies a FragmentStatus with its view model: injectMembers pulls one IStatusViewModel from the
 * provider and hands it to injectViewModel, which writes it straight into the fragment's viewModel
 * field.
 */
package com.melsario.myzoneble.features.combineduserdata.status;

import com.melsario.myzoneble.features.combineduserdata.status.viewmodel.IStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStatus_MembersInjector implements MembersInjector<FragmentStatus> {
  private final Provider<IStatusViewModel> viewModelProvider;

  public FragmentStatus_MembersInjector(Provider<IStatusViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentStatus> create(
      Provider<IStatusViewModel> viewModelProvider) {
    return new FragmentStatus_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentStatus instance) {
    // get() is called on every injection, so whether fragments share one view model depends only
    // on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentStatus instance, IStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
