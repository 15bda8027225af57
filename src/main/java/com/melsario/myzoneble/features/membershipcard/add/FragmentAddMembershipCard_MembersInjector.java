/*
 * Fills in the viewModel field of a FragmentAddMembershipCard: the constructor or create stores a
 * provider, and each injectMembers call fetches a view model from it and hands it to the static
 * injectViewModel.
 */
package com.melsario.myzoneble.features.membershipcard.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAddMembershipCard_MembersInjector implements MembersInjector<FragmentAddMembershipCard> {
  private final Provider<IAddMembershipViewModel> viewModelProvider;

  public FragmentAddMembershipCard_MembersInjector(
      Provider<IAddMembershipViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentAddMembershipCard> create(
      Provider<IAddMembershipViewModel> viewModelProvider) {
    return new FragmentAddMembershipCard_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentAddMembershipCard instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentAddMembershipCard instance,
      IAddMembershipViewModel viewModel) {
    // This is a plain field assignment, so viewModel must stay non-private, and any earlier value
    // is replaced.
    instance.viewModel = viewModel;
  }
}
