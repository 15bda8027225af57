/*
 * Dagger members injector for the friend requests fragment. On injectMembers it takes a view model
 * from its provider and writes it into the fragment's field.
 */
package com.melsario.myzoneble.features.connections;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentFriendRequests_MembersInjector implements MembersInjector<FragmentFriendRequests> {
  // The provider is held rather than an instance, so get runs once per injectMembers call.
  private final Provider<IFriendRequestsViewModel> viewModelProvider;

  public FragmentFriendRequests_MembersInjector(
      Provider<IFriendRequestsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFriendRequests> create(
      Provider<IFriendRequestsViewModel> viewModelProvider) {
    return new FragmentFriendRequests_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFriendRequests instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFriendRequests instance,
      IFriendRequestsViewModel viewModel) {
    // A direct field write, which requires the fragment's viewModel field to be non-private and
    // reachable from this package.
    instance.viewModel = viewModel;
  }
}
