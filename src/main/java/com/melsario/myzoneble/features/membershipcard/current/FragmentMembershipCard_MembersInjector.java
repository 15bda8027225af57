/*
 * Gives the membership card screen its view model. injectMembers asks the provider for an
 * IMembershipCardViewModel and writes it into the fragment's viewModel field through
 * injectViewModel. The constructor and create only store the provider, so nothing is fetched until
 * injectMembers runs.
 */
package com.melsario.myzoneble.features.membershipcard.current;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembershipCard_MembersInjector implements MembersInjector<FragmentMembershipCard> {
  private final Provider<IMembershipCardViewModel> viewModelProvider;

  public FragmentMembershipCard_MembersInjector(
      Provider<IMembershipCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentMembershipCard> create(
      Provider<IMembershipCardViewModel> viewModelProvider) {
    return new FragmentMembershipCard_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentMembershipCard instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentMembershipCard instance,
      IMembershipCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
