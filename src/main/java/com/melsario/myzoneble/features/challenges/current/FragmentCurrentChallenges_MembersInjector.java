/*
 * Supplies the current-challenges fragment with its view model through Dagger member injection. A
 * new instance is taken from the provider on each injectMembers call and written directly into the
 * fragment's viewModel field.
 */
package com.melsario.myzoneble.features.challenges.current;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FragmentCurrentChallenges_MembersInjector implements MembersInjector<FragmentCurrentChallenges> {
  private final Provider<IChallengesViewModel> viewModelProvider;

  public FragmentCurrentChallenges_MembersInjector(
      Provider<IChallengesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCurrentChallenges> create(
      Provider<IChallengesViewModel> viewModelProvider) {
    return new FragmentCurrentChallenges_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCurrentChallenges instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This assigns the field directly, so the field must not be private, and it must be set before
   * the fragment reads it.
   */
  public static void injectViewModel(FragmentCurrentChallenges instance,
      IChallengesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
