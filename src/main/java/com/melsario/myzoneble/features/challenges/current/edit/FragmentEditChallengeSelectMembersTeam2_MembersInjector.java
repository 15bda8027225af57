/*
 * Injects the fragment's two view models for Dagger. The tags view model goes in through
 * FragmentSelectMembers_MembersInjector's helper, then the team challenge view model is assigned
 * to its field directly. Both providers are queried afresh on each injectMembers call.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentSelectMembers_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEditChallengeSelectMembersTeam2_MembersInjector implements MembersInjector<FragmentEditChallengeSelectMembersTeam2> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  private final Provider<IEditTeamChallengeViewModel> viewModelProvider;

  public FragmentEditChallengeSelectMembersTeam2_MembersInjector(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<IEditTeamChallengeViewModel> viewModelProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentEditChallengeSelectMembersTeam2> create(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<IEditTeamChallengeViewModel> viewModelProvider) {
    return new FragmentEditChallengeSelectMembersTeam2_MembersInjector(tagsViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentEditChallengeSelectMembersTeam2 instance) {
    // Same order as the individual screen's injector: the shared tags view model first, then this
    // fragment's own.
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, tagsViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentEditChallengeSelectMembersTeam2 instance,
      IEditTeamChallengeViewModel viewModel) {
    // A plain field write, so viewModel must be accessible from this package.
    instance.viewModel = viewModel;
  }
}
