/*
 * Supplies a FragmentConnectionsAndGroups with its view model by asking the stored provider for an
 * IConnectionsAndGroupsViewModel and assigning it to the fragment's viewModel field; create and
 * the public constructor build the same injector.
 */
package com.melsario.myzoneble.features.connections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConnectionsAndGroups_MembersInjector implements MembersInjector<FragmentConnectionsAndGroups> {
  private final Provider<IConnectionsAndGroupsViewModel> viewModelProvider;

  public FragmentConnectionsAndGroups_MembersInjector(
      Provider<IConnectionsAndGroupsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentConnectionsAndGroups> create(
      Provider<IConnectionsAndGroupsViewModel> viewModelProvider) {
    return new FragmentConnectionsAndGroups_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentConnectionsAndGroups instance) {
    // The provider is queried on each call, so injecting the same fragment twice replaces its view
    // model with whatever the provider returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentConnectionsAndGroups instance,
      IConnectionsAndGroupsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
