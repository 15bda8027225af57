/*
 * Fills the two injected fields of the team member-selection fragment from Dagger providers. The
 * tags view model goes through the shared FragmentSelectMembers injector and the challenge view
 * model is set here, the same steps the individual screen uses.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChallengeSelectMembersTeam2_MembersInjector implements MembersInjector<FragmentCreateChallengeSelectMembersTeam2> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  public FragmentCreateChallengeSelectMembersTeam2_MembersInjector(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateChallengeSelectMembersTeam2> create(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    return new FragmentCreateChallengeSelectMembersTeam2_MembersInjector(tagsViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChallengeSelectMembersTeam2 instance) {
    // The tags view model is set through FragmentSelectMembers_MembersInjector, which this
    // fragment can use because it is a FragmentSelectMembers, and then viewModel is set from its
    // own provider.
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, tagsViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateChallengeSelectMembersTeam2 instance,
      ICreateChallengeViewModel viewModel) {
    // The direct assignment requires viewModel to be a non-final field reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
