/*
 * Supplies a FragmentLocationSelection with its ILocationSelectionViewModel: the stored Provider
 * is queried on each injectMembers call, and the result goes to injectViewModel, which assigns the
 * fragment's field.
 */
package com.melsario.myzoneble.Activities.registration.location_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLocationSelection_MembersInjector implements MembersInjector<FragmentLocationSelection> {
  private final Provider<ILocationSelectionViewModel> viewModelProvider;

  public FragmentLocationSelection_MembersInjector(
      Provider<ILocationSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentLocationSelection> create(
      Provider<ILocationSelectionViewModel> viewModelProvider) {
    return new FragmentLocationSelection_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentLocationSelection instance) {
    // The provider is read at injection time, not at construction, so building the injector does
    // not create a view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentLocationSelection instance,
      ILocationSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
