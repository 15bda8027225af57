/*
 * Fills the view model field of FragmentHistoricChallenges from a Dagger provider. create wraps
 * the provider, and injectMembers calls get() on each run, passing the result to the static
 * injectViewModel, which can also be called directly.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHistoricChallenges_MembersInjector implements MembersInjector<FragmentHistoricChallenges> {
  private final Provider<IHistoricChallengesViewModel> viewModelProvider;

  public FragmentHistoricChallenges_MembersInjector(
      Provider<IHistoricChallengesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentHistoricChallenges> create(
      Provider<IHistoricChallengesViewModel> viewModelProvider) {
    return new FragmentHistoricChallenges_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentHistoricChallenges instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentHistoricChallenges instance,
      IHistoricChallengesViewModel viewModel) {
    // Writes the field directly, so it must not be private; no null check is made on the value.
    instance.viewModel = viewModel;
  }
}
