/*
 * Dagger members injector that fills the add-teams fragment's viewModel field. injectMembers takes
 * one ICreateChallengeViewModel from the Provider on each call and hands it to the static
 * injectViewModel, which assigns the field.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChallengeAddTeams2_MembersInjector implements MembersInjector<FragmentCreateChallengeAddTeams2> {
  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  public FragmentCreateChallengeAddTeams2_MembersInjector(
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateChallengeAddTeams2> create(
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    return new FragmentCreateChallengeAddTeams2_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChallengeAddTeams2 instance) {
    // Whether repeated injections share one view model depends on how the provider is scoped, not
    // on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateChallengeAddTeams2 instance,
      ICreateChallengeViewModel viewModel) {
    // Direct assignment requires viewModel to be non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}
