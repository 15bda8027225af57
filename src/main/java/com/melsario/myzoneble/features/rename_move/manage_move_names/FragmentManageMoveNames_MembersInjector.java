/*
 * Fills the viewModel field of a FragmentManageMoveNames for Dagger's MembersInjector contract.
 * The constructor and create only keep the Provider. Each injectMembers call asks it for a view
 * model with get() and then writes that into the field through injectViewModel, which can also be
 * called directly with a ready instance.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentManageMoveNames_MembersInjector implements MembersInjector<FragmentManageMoveNames> {
  private final Provider<IManageMoveNamesViewModel> viewModelProvider;

  public FragmentManageMoveNames_MembersInjector(
      Provider<IManageMoveNamesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentManageMoveNames> create(
      Provider<IManageMoveNamesViewModel> viewModelProvider) {
    return new FragmentManageMoveNames_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentManageMoveNames instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentManageMoveNames instance,
      IManageMoveNamesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
