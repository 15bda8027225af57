/*
 * Supplies FragmentCurrentChallenges2 with its view model through Dagger: injectMembers takes an
 * IChallengesViewModel from the wrapped provider and assigns it to the fragment's viewModel field.
 * The field is written directly from this class, so it must stay visible within the package.
 */
package com.melsario.myzoneble.features.challenges.current;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCurrentChallenges2_MembersInjector implements MembersInjector<FragmentCurrentChallenges2> {
  private final Provider<IChallengesViewModel> viewModelProvider;

  public FragmentCurrentChallenges2_MembersInjector(
      Provider<IChallengesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCurrentChallenges2> create(
      Provider<IChallengesViewModel> viewModelProvider) {
    return new FragmentCurrentChallenges2_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCurrentChallenges2 instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCurrentChallenges2 instance,
      IChallengesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
