/*
 * Supplies FragmentEditChallengeTeams with its view model. injectMembers asks the Provider for one
 * IEditTeamChallengeViewModel on each call and passes it to injectViewModel, which writes the
 * fragment's viewModel field directly. The static injectViewModel lets other injection code set
 * that field without a Provider.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEditChallengeTeams_MembersInjector implements MembersInjector<FragmentEditChallengeTeams> {
  private final Provider<IEditTeamChallengeViewModel> viewModelProvider;

  public FragmentEditChallengeTeams_MembersInjector(
      Provider<IEditTeamChallengeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentEditChallengeTeams> create(
      Provider<IEditTeamChallengeViewModel> viewModelProvider) {
    return new FragmentEditChallengeTeams_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentEditChallengeTeams instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentEditChallengeTeams instance,
      IEditTeamChallengeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
